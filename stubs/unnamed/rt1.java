package unnamed;

/**
 * Stands in for Compose foundation's SelectionContainer (renamed): its texts can be selected. It
 * keeps a SelectionState bound to a manager (SelectionContainer) and lays out a ContextMenuArea
 * (PermissionChecks.show) around the container's box (MenuHelper.show).
 */
public final class rt1 {
    private rt1() {
    }

    public static void c(Object modifier, Object content, Composer composer, int changed, int defaults) {
        Widgets.open(composer, Widgets.COLUMN, modifier);
        SelectionState state = (SelectionState) Effects.remember((Callback) SelectionState::new, composer);
        SelectionContainer manager = (SelectionContainer) Effects.remember((Callback) () -> new SelectionContainer(new SelectableRegistry()), composer);
        manager.state = state;
        manager.onSelectionChange = new SelectionStateCallback(state, manager, (byte) 0);
        SelectionStateCallback bind = new SelectionStateCallback(state, manager, (byte) 1);
        Effects.disposable(manager, (Action) bind::apply, composer);
        ComposeState layout = new ContentLambda(-1, true, (kotlin.jvm.functions.Function2) (c, flags) -> {
            MenuHelper.show(manager, (ComposeState) content, (UiComposer) c, 0);
            return UnitValue.instance;
        });
        PermissionChecks.show(manager, layout, (UiComposer) composer, 0);
        composer.endGroup(true);
    }
}
