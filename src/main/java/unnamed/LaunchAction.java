package unnamed;

import kotlin.Unit;

/** Drawer "All inboxes": shows every account's inbox and closes the drawer. */
public final class LaunchAction implements ClickCallback {
    private final MailViewModel viewModel;
    private final MailActions drawer;

    public LaunchAction(MailViewModel viewModel, CoroutineResult scope, MailActions drawer, byte kind) {
        this.viewModel = viewModel;
        this.drawer = drawer;
    }

    @Override
    public Object invoke() {
        drawer.close();
        viewModel.selectFolder(new LabelFilter("INBOX", true));
        return Unit.INSTANCE;
    }
}
