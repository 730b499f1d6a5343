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
    private final nq2 state;
    private final Pair start;
    private final Pair end;
    private final MailViewModel viewModel;
    private final EmailAddress thread;

    public SwipeSettleEffect(nq2 state, Pair start, Pair end, MailViewModel viewModel, EmailAddress thread, Object completion, byte kind) {
        this.state = state;
        this.start = start;
        this.end = end;
        this.viewModel = viewModel;
        this.thread = thread;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Object value = state.a.g.getValue();
        Pair outcome = value == oq2.StartToEnd ? start : value == oq2.EndToStart ? end : null;
        if (outcome != null) {
            viewModel.runBatch((LabelAction) outcome.getFirst(), (String) outcome.getSecond(), Collections.singletonList(new Pair(thread.first, thread.id)));
            state.snapTo(oq2.Settled);
        }
        return Unit.INSTANCE;
    }
}
