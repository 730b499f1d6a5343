package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 1: a new swipe state (settled) with the captured threshold. */
public final class SwipeStateInit implements ClickCallback {
    private final Function1 threshold;

    public SwipeStateInit(Function1 threshold, byte kind) {
        this.threshold = threshold;
    }

    @Override
    public Object invoke() {
        return new SwipeToDismissState(threshold);
    }
}
