package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The selection bar's buttons: 0 archive, 1 move to Inbox, 2 mark unread, 3 not spam, 4 report
 * spam, 5 trash. Each closes the overflow menu and hands its action to the bar's action.
 */
public final class LabelMenuAction implements ClickCallback {
    private static final LabelAction[] ACTIONS = {LabelAction.ARCHIVE, LabelAction.UNTRASH, LabelAction.UNREAD, LabelAction.NOT_SPAM, LabelAction.SPAM, LabelAction.TRASH};
    private final Function2 action;
    private final StateHolder menu;
    private final byte kind;

    public LabelMenuAction(Function2 action, StateHolder menu, byte kind) {
        this.action = action;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        menu.setValue(Boolean.FALSE);
        action.invoke(ACTIONS[kind], "");
        return Unit.INSTANCE;
    }
}
