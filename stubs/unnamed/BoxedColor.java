package unnamed;

/**
 * Stands in for Compose's Color as a boxed value: a holds the packed colour (sRGB ARGB in the high
 * 32 bits), b is black and c white.
 */
public final class BoxedColor {
    public static final long b = og1.c(0xFF000000L);
    public static final long c = og1.c(0xFFFFFFFFL);
    public final long a;

    public BoxedColor(long value) {
        this.a = value;
    }

    /** The colour as an Android ARGB int. */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    /** Compose's stability marker for Color. */
    public static final int h = 0;

    /** Color.convert: the stand-in packs sRGB colours only, so a colour converts only to its own space. */
    public static long a(long color, gr space) {
        if ((color & 0x3fL) != space.c) {
            throw new IllegalArgumentException("Only sRGB colours are packed here");
        }
        return color;
    }
}
