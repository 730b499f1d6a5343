package unnamed;

/** Stands in for foundation's size modifiers: a fillMaxWidth, c height, g size, k width. */
public final class SizeModifiers {
    public static final ChainableModifier a = Mod.fill(Mod.EMPTY, 1.0f, Float.NaN);

    public static ChainableModifier c(Object modifier, float height) {
        return Mod.size(modifier, Float.NaN, Float.NaN, height, height);
    }

    /** Modifier.size(size). */
    public static ChainableModifier g(Object modifier, float size) {
        return Mod.size(modifier, size, size, size, size);
    }

    /** Modifier.width(width) on the Modifier companion. */
    public static ChainableModifier k(float width) {
        return Mod.size(Mod.EMPTY, width, width, Float.NaN, Float.NaN);
    }

    /** Modifier.fillMaxSize(). */
    public static final ChainableModifier c = Mod.fill(Mod.EMPTY, 1.0f, 1.0f);
}
