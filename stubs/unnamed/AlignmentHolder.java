package unnamed;

/** Stands in for Compose's Alignment companion under this name. */
public final class AlignmentHolder {
    public static final AlignmentValue Center = AlignmentValue.CENTER;
}
