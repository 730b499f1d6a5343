package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Merged no-argument lambdas; kind 2: the draft's edit button asks for the "draft" compose mode. */
public final class SelectionClick implements Function0 {
    public final Function1 action;
    public final byte kind;

    public SelectionClick(Function1 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke("draft");
        return Unit.INSTANCE;
    }
}
