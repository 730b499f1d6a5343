package unnamed;

/** Stands in for a renamed holder of material-icons caches: b is the ReplyAll icon once built. */
public final class px1 {
    public static bv0 b;

    private px1() {
    }

    /** Icons.Outlined.Search (art missing). */
    public static bv0 j() {
        return bv0.placeholder("Outlined.Search");
    }
}
