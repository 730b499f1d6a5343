package unnamed;

/**
 * Stands in for Compose's ColorSpaces (renamed); c is the id a colour packs in its low 6 bits:
 * e sRGB, and x, s, t the three spaces a Paint before API 34 cannot take (Oklab, BT.2020 HLG, PQ).
 */
public final class gr {
    public static final gr e = new gr(0);
    public static final gr x = new gr(16);
    public static final gr s = new gr(17);
    public static final gr t = new gr(18);

    public final int c;

    private gr(int id) {
        this.c = id;
    }
}
