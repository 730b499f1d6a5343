package unnamed;

import java.util.List;

/** Kind 22: the outbox list: each queued message's recipients, subject and state, with Retry and Cancel. */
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
        List list = (List) messages.getValue();
        ((LazyItems) scope).items(list.size(), null, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (s, index, c, f) -> {
            Draft draft = (Draft) list.get((Integer) index);
            ln0 composer = (ln0) c;
            aw2.b(draft.to + " \u00b7 " + draft.subject + " \u00b7 " + draft.state, Mod.padding(null, 16f, 8f, 16f, 0f), 0L, 0L, null, 0L, null, 0L, 0, false, 2, 0, null, composer, 0, 0, 0);
            a92.k((ClickCallback) () -> onRetry.h(draft), null, true, null, null, new pc1("Retry", (byte) 0), composer, 0, 0);
            a92.k((ClickCallback) () -> onCancel.h(draft), null, true, null, null, new pc1("Cancel", (byte) 0), composer, 0, 0);
            return z53.a;
        });
        return z53.a;
    }
}
