package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 5: a swipe state's restorer: a new state at the saved value, with the captured threshold. */
public final class SwipeStateRestorer implements Function1 {
    private final Function1 threshold;

    public SwipeStateRestorer(Function1 threshold, byte kind) {
        this.threshold = threshold;
    }

    @Override
    public Object invoke(Object value) {
        SwipeToDismissState state = new SwipeToDismissState(threshold);
        state.snapTo((SwipeToDismissValue) value);
        return state;
    }
}
