/*
 * Draws the text behind a swiping row for the side the swipe is heading to, so the row shows what
 * letting go would do; each pair holds an action first and its text second, and only the text is
 * drawn here.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A swipe row's background: what the swipe in progress will do (the start or end action's message). */
public final class SwipeBackground implements Function3 {
    private final SwipeToDismissState state;
    private final Pair start;
    private final Pair end;

    public SwipeBackground(SwipeToDismissState state, Pair start, Pair end, boolean rtl) {
        this.state = state;
        this.start = start;
        this.end = end;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Object value = state.a.g.getValue();
        // Any value other than the two directions, such as Settled, draws nothing.
        Pair outcome = value == SwipeToDismissValue.StartToEnd ? start : value == SwipeToDismissValue.EndToStart ? end : null;
        if (outcome != null) {
            MaterialText.b((String) outcome.getSecond(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, (ComposerImpl) composer, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
