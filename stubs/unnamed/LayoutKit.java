package unnamed;

/** Stands in for foundation's rememberScrollState and verticalScroll, and the drawer's category icon cache. */
public final class LayoutKit {
    public static VectorIcon categoryIcon;

    public static ScrollPosition rememberScrollPosition(Composer composer) {
        Object state = composer.nextSlot();
        if (state == EmptyValue.INSTANCE) {
            state = new ScrollPosition();
            composer.writeSlot(state);
        }
        return (ScrollPosition) state;
    }

    public static UiModifier verticalScroll(Object modifier, ScrollPosition state) {
        return Mod.scroll(modifier, true);
    }
}
