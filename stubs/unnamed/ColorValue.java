package unnamed;

/** Stands in for Compose's Color as a value (packed as og1 packs it) and its copy(alpha). */
public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long withWidth(float alpha, long color) {
        return (color & 0x00FFFFFF00000000L) | ((long) Math.round(alpha * 255f) << 56);
    }
}
