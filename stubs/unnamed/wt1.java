package unnamed;

/** Stands in for a Material icon getter, Icons.Outlined.StarOutline (art missing). */
public final class wt1 {
    public static bv0 j() {
        return bv0.placeholder("Outlined.StarOutline");
    }
}
