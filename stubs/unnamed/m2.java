package unnamed;

/** Stands in for a renamed holder of material-icons caches: y is the HideImage icon once built. */
public final class m2 {
    public static bv0 y;

    private m2() {
    }
}
