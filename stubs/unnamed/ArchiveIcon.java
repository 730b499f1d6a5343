package unnamed;

/** Stands in for the Material icon getter Icons.Outlined.Archive (art missing: a placeholder shape). */
public final class ArchiveIcon {
    public static VectorIcon vector() {
        return ImageVector.placeholder("Outlined.Archive");
    }
}
