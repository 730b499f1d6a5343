/*
 * Shows the error state's text at the head of the thread list, and nothing while that state holds
 * null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The thread list's header: the last error, when there is one. */
public final class ThreadListErrorHeader implements Function3 {
    private final MutableState error;

    public ThreadListErrorHeader(MailViewModel viewModel, Function0 onCompose, MutableState online, MutableState account, MutableState error, Function1 onOpen, MutableState accountSheet, MutableState folder, MutableState labels) {
        this.error = error;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Toggle c = (Toggle) composer;
        String message = (String) error.getValue();
        // The group key follows whether there is a message, 1 or 0, so the composer keeps the
        // text's slots apart from the empty case; endGroup closes the group either way.
        c.startGroup(message == null ? 0 : 1);
        if (message != null) {
            MaterialText.b(message, Mod.padding(null, 16f, 8f, 16f, 8f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        }
        c.endGroup(false);
        return Unit.INSTANCE;
    }
}
