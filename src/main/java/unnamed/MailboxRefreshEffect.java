package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;

/** Kind 20: the mailbox's first-composition effect: loads the folder from the server once. */
public final class MailboxRefreshEffect implements Function2 {
    private final MailViewModel viewModel;

    public MailboxRefreshEffect(MailViewModel viewModel, Mutex mutex, Object completion, byte kind) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        viewModel.refresh();
        return Unit.INSTANCE;
    }
}
