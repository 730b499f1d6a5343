package unnamed;

/** Stands in for Modifier.then and verticalScroll(rememberScrollState()) under SettingsScreen's names. */
public final class FlowHelpers {
    public static UiModifier combine(Object first, Object second) {
        return Mod.of(first).plus(second);
    }

    public static UiModifier spacing(Composer composer) {
        return Mod.scroll(Mod.EMPTY, true);
    }

    /**
     * A clickable Material surface as ComposableInvoker replays it: a box in its colour that runs
     * onClick on a tap and holds the content (elevation, shape and border are not drawn).
     */
    public static void render(ClickCallback onClick, ContentModifier modifier, float elevation, ModifierChain extra, ShapeSpec shape, long color, long contentColor, BorderSpec border, ComposeState content, Toggle composer, int changed, int defaults) {
        Widgets.open(composer, Widgets.BOX, Mod.clickable(Mod.background(Mod.of(modifier).plus(extra), color), true, onClick));
        content.invoke(composer, 0);
        composer.endGroup(true);
    }
}
