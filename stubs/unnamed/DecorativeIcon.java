package unnamed;

/** Stands in for the Material icon getter Icons.Filled.AccountCircle (art missing: a placeholder shape). */
public final class DecorativeIcon {
    public static VectorIcon vector() {
        return ImageVector.placeholder("Filled.AccountCircle");
    }
}
