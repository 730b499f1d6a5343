package unnamed;

import kotlin.jvm.functions.Function2;

/** Kind 27: a swipe state's saver: what is saved is its current value. */
public final class SwipeStateSaver implements Function2 {
    public SwipeStateSaver(byte kind) {
    }

    @Override
    public Object invoke(Object saverScope, Object state) {
        return ((SwipeToDismissState) state).a.g.getValue();
    }
}
