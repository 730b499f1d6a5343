package unnamed;

/** Stands in for the Material icon getter Icons.Filled.MoreVert (art missing: a placeholder shape). */
public final class MoreIcon {
    public static VectorIcon vector() {
        return ImageVector.placeholder("Filled.MoreVert");
    }
}
