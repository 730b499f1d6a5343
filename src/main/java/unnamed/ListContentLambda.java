package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Kind 22: the outbox list's items. Each row shows the subject, from and to, and the state
 * (OutcomeContent 0, 1, 2), with Retry for a failed or uncertain message and Cancel for a queued one.
 */
public final class ListContentLambda implements Function1 {
    public final StateHolder messages;
    public final OutboxActions actions;
    public final OutboxNavigator navigator;
    public final byte kind;

    public ListContentLambda(StateHolder messages, OutboxActions actions, OutboxNavigator navigator, byte kind) {
        this.messages = messages;
        this.actions = actions;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        List list = (List) messages.getValue();
        ((LazyItems) scope).items(list.size(), (Function1) i -> ((Draft) list.get((Integer) i)).id, (kotlin.jvm.functions.Function4) (items, index, composer, changed) -> {
            Draft message = (Draft) list.get((Integer) index);
            Nodes.column((Composer) composer, UiKit.padSymmetric(PointerScope.INSTANCE, 16f, 8f), AlignmentValue.TOP_START, -1f, (kotlin.jvm.functions.Function2) (c, ch) -> {
                new OutcomeContent(message, (byte) 0).invoke(c, 0);
                new OutcomeContent(message, (byte) 1).invoke(c, 0);
                new OutcomeContent(message, (byte) 2).invoke(c, 0);
                boolean failed = !message.state.equals("QUEUED") && !message.state.equals("SENDING");
                ((Composer) c).startGroup(failed ? 1 : message.state.equals("QUEUED") ? 2 : 3);
                if (failed) {
                    Nodes.text((Composer) c, Mod.clickable(Mod.EMPTY, true, (kotlin.jvm.functions.Function0) () -> {
                        actions.retry(message.id);
                        return kotlin.Unit.INSTANCE;
                    }), "Retry", 0L, 0f, false, 1);
                } else if (message.state.equals("QUEUED")) {
                    Nodes.text((Composer) c, Mod.clickable(Mod.EMPTY, true, (kotlin.jvm.functions.Function0) () -> {
                        actions.cancel(message.id);
                        return kotlin.Unit.INSTANCE;
                    }), "Cancel", 0L, 0f, false, 1);
                }
                ((Composer) c).endGroup(false);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
