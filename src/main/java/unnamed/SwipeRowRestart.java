package unnamed;

import kotlin.Unit;

/** renderSwipeRow's restart. */
public final class SwipeRowRestart implements sm0 {
    private final MailViewModel viewModel;
    private final om0 onThreadClick;
    private final dm0 onAddAccount;
    private final dm0 onSearch;
    private final dm0 onSettings;
    private final dm0 onOutbox;
    private final om0 onAccountAction;
    private final dm0 onCompose;
    private final int changed;

    public SwipeRowRestart(MailViewModel viewModel, om0 onThreadClick, dm0 onAddAccount, dm0 onSearch, dm0 onSettings, dm0 onOutbox, om0 onAccountAction, dm0 onCompose, int changed) {
        this.viewModel = viewModel;
        this.onThreadClick = onThreadClick;
        this.onAddAccount = onAddAccount;
        this.onSearch = onSearch;
        this.onSettings = onSettings;
        this.onOutbox = onOutbox;
        this.onAccountAction = onAccountAction;
        this.onCompose = onCompose;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changed) {
        SystemLabels.renderSwipeRow(viewModel, onThreadClick, onAddAccount, onSearch, onSettings, onOutbox, onAccountAction, onCompose, (ln0) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
