package unnamed;

/** Stands in for rememberScrollState (spacing) and verticalScroll (combine) under SettingsScreen's names. */
public final class FlowHelpers {
    private FlowHelpers() {}

    public static Object spacing(Toggle composer) {
        return Scrolling.rememberScroll(composer);
    }

    public static Mod combine(Object modifier, Object state) {
        return Mod.scroll(modifier, true);
    }
}
