package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 3: the compose bar's send button. */
public final class DraftActionLambda implements ClickCallback {
    public final DraftController controller;
    public final Function1 onResult;
    public final StateHolder holder;
    public final byte kind;

    public DraftActionLambda(DraftController controller, Function1 onResult, StateHolder holder, byte kind) {
        this.controller = controller;
        this.onResult = onResult;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        controller.send((Function1<? super String, kotlin.Unit>) onResult);
        return kotlin.Unit.INSTANCE;
    }
}
