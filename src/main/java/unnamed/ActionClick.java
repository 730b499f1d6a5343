/*
 * Adapts a one-argument action into a no-argument click handler by binding the id when the object
 * is built. Invoking it calls the action with that id and discards the action's result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Merged no-argument lambdas; kind 17: runs the action with its id. */
public final class ActionClick implements Function0 {
    public final Function1 action;
    public final String id;
    public final byte kind;

    public ActionClick(Function1 action, String id, byte kind) {
        this.action = action;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke(id);
        return Unit.INSTANCE;
    }
}
