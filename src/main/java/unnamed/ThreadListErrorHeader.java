package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The thread list's header: the last error, when there is one. */
public final class ThreadListErrorHeader implements Function3 {
    private final al1 error;

    public ThreadListErrorHeader(MailViewModel viewModel, Function0 onCompose, al1 online, al1 account, al1 error, Function1 onOpen, al1 accountSheet, al1 folder, al1 labels) {
        this.error = error;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Toggle c = (Toggle) composer;
        String message = (String) error.getValue();
        c.startGroup(message == null ? 0 : 1);
        if (message != null) {
            aw2.b(message, Mod.padding(null, 16f, 8f, 16f, 8f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        }
        c.endGroup(false);
        return Unit.INSTANCE;
    }
}
