package unnamed;

/** Stands in for foundation's size modifiers: a fillMaxWidth, c height. */
public final class dk2 {
    public static final ci1 a = Mod.fill(Mod.EMPTY, 1.0f, Float.NaN);

    public static ci1 c(Object modifier, float height) {
        return Mod.size(modifier, Float.NaN, Float.NaN, height, height);
    }
}
