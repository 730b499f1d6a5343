package unnamed;

/** Stands in for Compose's FontWeight: h Normal, j SemiBold. */
public final class hk0 {
    public static final hk0 h = new hk0(400);
    public static final hk0 j = new hk0(600);
    public final int weight;

    public hk0(int weight) {
        this.weight = weight;
    }

    /** Medium */
    public static final hk0 i = new hk0(500);
}
