/*
 * Fills a lazy list with one item per queued Draft read from messages: each item composes three
 * OutcomeContent rows, then Retry and Cancel buttons that pass that draft to onRetry or onCancel.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/** Kind 22: the outbox list: each queued message's subject, from and to line and state (OutcomeContent), with Retry and Cancel. */
public final class ListContentLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    private final StateHolder messages;
    private final OutboxActions onRetry;
    private final OutboxNavigator onCancel;

    public ListContentLambda(StateHolder messages, OutboxActions onRetry, OutboxNavigator onCancel, byte kind) {
        this.messages = messages;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
    }

    @Override
    public Object invoke(Object scope) {
        // The list is read once, and each item lambda indexes into this same snapshot, so the item
        // count and the drafts agree within one build.
        List list = (List) messages.getValue();
        ((LazyItems) scope).items(list.size(), null, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (s, index, c, f) -> {
            Draft draft = (Draft) list.get((Integer) index);
            ComposerImpl composer = (ComposerImpl) c;
            // The loop index is also OutcomeContent's kind byte, so the three lines are drawn in
            // kind order 0, 1, 2.
            for (int row = 0; row < 3; row++) {
                new OutcomeContent(draft, (byte) row).invoke(composer, 1);
            }
            IconButtonComposable.k((ClickCallback) () -> onRetry.invoke(draft), null, true, null, null, new LabelTextContent("Retry", (byte) 0), composer, 0, 0);
            IconButtonComposable.k((ClickCallback) () -> onCancel.invoke(draft), null, true, null, null, new LabelTextContent("Cancel", (byte) 0), composer, 0, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
