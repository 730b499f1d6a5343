package unnamed;

/** Stands in for foundation's size modifiers: a fillMaxWidth, c height, g size, k width. */
public final class dk2 {
    public static final ci1 a = Mod.fill(Mod.EMPTY, 1.0f, Float.NaN);

    public static ci1 c(Object modifier, float height) {
        return Mod.size(modifier, Float.NaN, Float.NaN, height, height);
    }

    /** Modifier.size(size). */
    public static ci1 g(Object modifier, float size) {
        return Mod.size(modifier, size, size, size, size);
    }

    /** Modifier.width(width) on the Modifier companion. */
    public static ci1 k(float width) {
        return Mod.size(Mod.EMPTY, width, width, Float.NaN, Float.NaN);
    }

    /** Modifier.fillMaxSize(). */
    public static final ci1 c = Mod.fill(Mod.EMPTY, 1.0f, 1.0f);
}
