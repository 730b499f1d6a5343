package unnamed;

/** Stands in for the Material icon getters Icons.AutoMirrored.Filled.ArrowBack and Icons.Outlined.Delete (art missing). */
public final class NavigationIcons {
    public static VectorIcon back() {
        return ImageVector.placeholder("AutoMirrored.Filled.ArrowBack");
    }

    public static VectorIcon trash() {
        return ImageVector.placeholder("Outlined.Delete");
    }
}
