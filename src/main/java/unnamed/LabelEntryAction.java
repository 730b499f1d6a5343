package unnamed;

import kotlin.Unit;

/** Drawer category (kind 0) or user label (kind 1): shows that label and closes the drawer. */
public final class LabelEntryAction implements ClickCallback {
    private final MailViewModel viewModel;
    private final LabelEntry label;
    private final MailActions drawer;

    public LabelEntryAction(MailViewModel viewModel, LabelEntry label, CoroutineResult scope, MailActions drawer, byte kind) {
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
