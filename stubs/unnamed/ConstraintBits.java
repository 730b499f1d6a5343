package unnamed;

/** Stands in for Compose's Constraints accessors (see ConstraintFactory). */
public final class ConstraintBits {
    /**
     * Fixed 16-bit fields here; Compose's Constraints uses variable-width fields.
     */
    private static int read(long c, int shift) {
        int v = (int) (c >>> shift) & 0xFFFF;
        return v == 0xFFFF ? ConstraintFactory.INFINITY : v;
    }

    public static int minWidth(long c) {
        return read(c, 48);
    }

    public static int maxWidth(long c) {
        return read(c, 32);
    }

    public static int minHeight(long c) {
        return read(c, 16);
    }

    public static int maxHeight(long c) {
        return read(c, 0);
    }
}
