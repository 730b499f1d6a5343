package unnamed;

/** Stands in for Compose's Modifier companion and foundation's widthIn. */
public final class ModifierFactory {
    public static final UiModifier EMPTY = Mod.EMPTY;

    public static UiModifier widthIn(Object modifier, float max) {
        return Mod.size(modifier, Float.NaN, max, Float.NaN, Float.NaN);
    }
}
