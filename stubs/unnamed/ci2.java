package unnamed;

/** Stands in for a renamed holder of material-icons caches: a is the Reply icon once built. */
public final class ci2 {
    public static ImageVector a;

    private ci2() {
    }
}
