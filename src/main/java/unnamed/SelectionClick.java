package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Merged no-argument lambdas; kind 2: the draft's edit button asks for the "draft" compose mode. */
public final class SelectionClick implements Function0 {
    public final om0 action;
    public final byte kind;

    public SelectionClick(om0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.h("draft");
        return Unit.INSTANCE;
    }
}
