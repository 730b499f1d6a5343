package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.sync.Mutex;

/** Kind 20: the mailbox's first-composition effect: loads the folder from the server once. */
public final class MailboxRefreshEffect implements sm0 {
    private final MailViewModel viewModel;

    public MailboxRefreshEffect(MailViewModel viewModel, Mutex mutex, Object completion, byte kind) {
        this.viewModel = viewModel;
    }

    @Override
    public Object f(Object scope, Object completion) {
        viewModel.refresh();
        return Unit.INSTANCE;
    }
}
