package unnamed;

/** Stands in for foundation's Modifier.height. */
public final class Sizing {
    public static UiModifier height(Object modifier, float height) {
        return Mod.size(modifier, Float.NaN, Float.NaN, height, height);
    }
}
