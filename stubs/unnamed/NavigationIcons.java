package unnamed;

/** Stands in for the Material icon getters Icons.AutoMirrored.Filled.ArrowBack and Icons.Outlined.Delete (art missing). */
public final class NavigationIcons {
    public static VectorIcon back() {
        return bv0.placeholder("AutoMirrored.Filled.ArrowBack");
    }

    public static VectorIcon trash() {
        return bv0.placeholder("Outlined.Delete");
    }
}
