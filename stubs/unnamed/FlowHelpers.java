package unnamed;

/** Stands in for Modifier.then and verticalScroll(rememberScrollState()) under SettingsScreen's names. */
public final class FlowHelpers {
    public static UiModifier combine(Object first, Object second) {
        return Mod.of(first).plus(second);
    }

    public static UiModifier spacing(Composer composer) {
        return Mod.scroll(Mod.EMPTY, true);
    }
}
