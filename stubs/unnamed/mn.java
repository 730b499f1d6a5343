package unnamed;

/** Stands in for foundation's Modifier.background(color, shape) (renamed). */
public final class mn {
    public static ChainableModifier h(Object modifier, long color, Object shape) {
        return Mod.background(modifier, color);
    }

    /** jsoup's Validate.notEmpty */
    public static void L(String text) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("String must not be empty");
        }
    }

    /** jsoup's Validate.notNull */
    public static void N(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
    }

    /** Compose's Color.toArgb for the stand-in's packed sRGB colours. */
    public static int a0(long color) {
        return BoxedColor.argb(color);
    }
}
