package unnamed;

/** Stands in for Compose's size modifiers (renamed): a fillMaxWidth, c fillMaxSize; k width, g size, c height. */
public final class dk2 {
    public static final Mod a = Mod.fill(Mod.EMPTY, 1f, Float.NaN);
    public static final Mod c = Mod.fill(Mod.EMPTY, 1f, 1f);

    private dk2() {
    }

    public static ci1 k(float width) {
        return Mod.size(Mod.EMPTY, width, width, Float.NaN, Float.NaN);
    }

    public static ci1 g(Object modifier, float size) {
        return Mod.size(modifier, size, size, size, size);
    }

    public static ci1 c(Object modifier, float height) {
        return Mod.size(modifier, Float.NaN, Float.NaN, height, height);
    }
}
