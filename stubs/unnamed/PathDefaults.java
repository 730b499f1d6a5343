package unnamed;

/** Stands in for Compose's default path fill type (NonZero = 0); z63.a is the same value. */
public final class PathDefaults {
    public static final int fillType = 0;
}
