package unnamed;

/** Stands in for the Material icon getter Icons.Outlined.RestoreFromTrash (art missing: a placeholder shape). */
public final class RestoreIcon {
    public static VectorIcon vector() {
        return ImageVector.placeholder("Outlined.RestoreFromTrash");
    }
}
