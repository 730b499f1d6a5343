package unnamed;

/** Stands in for Compose's FontWeight: h Normal, j SemiBold. */
public final class FontWeight {
    public static final FontWeight h = new FontWeight(400);
    public static final FontWeight j = new FontWeight(600);
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }

    /** Medium */
    public static final FontWeight i = new FontWeight(500);
}
