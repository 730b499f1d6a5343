package unnamed;

/** Stands in for the Material icon getter Icons.Filled.Clear (art missing: a placeholder shape). */
public final class ClearIcon {
    public static VectorIcon vector() {
        return ImageVector.placeholder("Filled.Clear");
    }
}
