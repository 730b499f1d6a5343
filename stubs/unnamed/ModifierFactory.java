package unnamed;

/** Stands in for the Modifier companion and widthIn(max) under SettingsScreen's names. */
public final class ModifierFactory {
    public static final UiModifier EMPTY = Mod.EMPTY;

    private ModifierFactory() {}

    public static Mod widthIn(Object modifier, float max) {
        return Mod.size(modifier, Float.NaN, max, Float.NaN, Float.NaN);
    }
}
