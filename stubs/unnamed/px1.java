package unnamed;

/** Stands in for a renamed holder of material-icons caches: b is the ReplyAll icon once built. */
public final class px1 {
    public static ImageVector b;

    private px1() {
    }

    /** Icons.Outlined.Search (art missing). */
    public static ImageVector j() {
        return ImageVector.placeholder("Outlined.Search");
    }
}
