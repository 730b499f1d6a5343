/*
 * Each modifier is built by one Mod.fill or Mod.size call.
 */
package unnamed;

/** Stands in for foundation's size modifiers: fillMaxSize, fillMaxWidth, widthIn(max), heightIn. */
public final class Sizes {
    public static final ChainableModifier fill = Mod.fill(Mod.EMPTY, 1f, 1f);
    public static final ChainableModifier fillWidth = Mod.fill(Mod.EMPTY, 1f, Float.NaN);

    private Sizes() {}

    public static ChainableModifier widthAtMost(ChainableModifier modifier, float max) {
        return Mod.size(modifier, Float.NaN, max, Float.NaN, Float.NaN);
    }

    public static ChainableModifier heightIn(ChainableModifier modifier, float min, float max) {
        return Mod.size(modifier, Float.NaN, Float.NaN, min, max);
    }
}
