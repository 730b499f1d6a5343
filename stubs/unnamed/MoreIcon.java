package unnamed;

/** Stands in for the Material icon getter Icons.Filled.MoreVert (art missing: a placeholder shape). */
public final class MoreIcon {
    public static VectorIcon vector() {
        return bv0.placeholder("Filled.MoreVert");
    }
}
