package unnamed;

/** Colour constants (Compose's Color.Black, packed as ARGB in the high 32 bits as Color does). */
public final class ColorValues {
    public static final long black = BoxedColor.b;
}
