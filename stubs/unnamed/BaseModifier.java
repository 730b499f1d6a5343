package unnamed;

/** Stands in for the Modifier companion under SegmentedControlContent's name. */
public final class BaseModifier {
    private BaseModifier() {
    }

    public static final Mod instance = Mod.EMPTY;
}
