package unnamed;

import java.util.Collections;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 3: a swipe row's effect, keyed on the swipe value: a settled swipe runs that side's action
 * on the row's thread, and the row springs back.
 */
public final class SwipeSettleEffect implements Function2 {
    private final SwipeToDismissState state;
    private final Pair start;
    private final Pair end;
    private final MailViewModel viewModel;
    private final EmailAddress thread;

    public SwipeSettleEffect(SwipeToDismissState state, Pair start, Pair end, MailViewModel viewModel, EmailAddress thread, Object completion, byte kind) {
        this.state = state;
        this.start = start;
        this.end = end;
        this.viewModel = viewModel;
        this.thread = thread;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Object value = state.a.g.getValue();
        Pair outcome = value == SwipeToDismissValue.StartToEnd ? start : value == SwipeToDismissValue.EndToStart ? end : null;
        if (outcome != null) {
            viewModel.runBatch((LabelAction) outcome.getFirst(), (String) outcome.getSecond(), Collections.singletonList(new Pair(thread.first, thread.id)));
            state.snapTo(SwipeToDismissValue.Settled);
        }
        return Unit.INSTANCE;
    }
}
