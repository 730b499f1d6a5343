package unnamed;

/** Stands in for the Material icon getter Icons.Outlined.Label (art missing: a placeholder shape). */
public final class LabelIcons {
    public static VectorIcon label() {
        return ImageVector.placeholder("Outlined.Label");
    }
}
