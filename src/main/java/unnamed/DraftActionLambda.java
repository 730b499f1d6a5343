package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 3: the compose screen's top-bar button: closes its menu (holder) and runs the action on the controller. */
public final class DraftActionLambda implements ClickCallback {
    private final DraftController controller;
    private final Function1 action;
    private final StateHolder holder;

    public DraftActionLambda(DraftController controller, Function1 action, StateHolder holder, byte kind) {
        this.controller = controller;
        this.action = action;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        holder.setValue(Boolean.FALSE);
        action.invoke(controller);
        return Unit.INSTANCE;
    }
}
