package unnamed;

/** Stands in for merged helpers (renamed): jsoup's Validate (L notEmpty, N notNull). */
public final class mn {
    private mn() {
    }

    public static void L(String text) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("String must not be empty");
        }
    }

    public static void N(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
    }

    /** Modifier.background(color, shape) */
    public static ci1 h(Object modifier, long color, l92 shape) {
        return Mod.background(modifier, color);
    }
}
