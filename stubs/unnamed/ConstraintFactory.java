package unnamed;

/**
 * Stands in for Compose's Constraints packing: min/max width and height in one long, 16 bits
 * each (0xFFFF is unbounded, read back as Integer.MAX_VALUE).
 */
public final class ConstraintFactory {
    public static final int INFINITY = Integer.MAX_VALUE;

    private static long bits(int v) {
        return v >= 0xFFFF ? 0xFFFF : Math.max(v, 0);
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return bits(minWidth) << 48 | bits(maxWidth) << 32 | bits(minHeight) << 16 | bits(maxHeight);
    }
}
