package unnamed;

/** Stands in for foundation's size modifiers: fillMaxSize, fillMaxWidth, widthIn(max), heightIn. */
public final class Sizes {
    public static final ci1 fill = Mod.fill(Mod.EMPTY, 1f, 1f);
    public static final ci1 fillWidth = Mod.fill(Mod.EMPTY, 1f, Float.NaN);

    private Sizes() {}

    public static ci1 widthAtMost(ci1 modifier, float max) {
        return Mod.size(modifier, Float.NaN, max, Float.NaN, Float.NaN);
    }

    public static ci1 heightIn(ci1 modifier, float min, float max) {
        return Mod.size(modifier, Float.NaN, Float.NaN, min, max);
    }
}
