package unnamed;

import kotlin.Unit;

/** Drawer system label: shows that label of the current account and closes the drawer. */
public final class LabelSelectAction implements ClickCallback {
    private final MailViewModel viewModel;
    private final SystemLabel label;
    private final MailActions drawer;

    public LabelSelectAction(MailViewModel viewModel, SystemLabel label, CoroutineResult scope, MailActions drawer, byte kind) {
        this.viewModel = viewModel;
        this.label = label;
        this.drawer = drawer;
    }

    @Override
    public Object invoke() {
        drawer.close();
        viewModel.selectFolder(new LabelFilter(label.id, false));
        return Unit.INSTANCE;
    }
}
