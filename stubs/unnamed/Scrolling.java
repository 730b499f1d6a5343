package unnamed;

/** Stands in for foundation's rememberScrollState and verticalScroll (the view keeps its own scroll position). */
public final class Scrolling {
    private Scrolling() {}

    public static Object rememberScroll(Toggle composer) {
        return Effects.remember((kotlin.jvm.functions.Function0) Object::new, composer);
    }

    public static ChainableModifier verticalScroll(ChainableModifier modifier, Object state) {
        return Mod.scroll(modifier, true);
    }
}
