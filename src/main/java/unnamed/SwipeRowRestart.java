/*
 * Keeps every argument of SystemLabels.renderSwipeRow so the same call can be made again when its
 * output has to be redrawn; invoke is that repeated call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** renderSwipeRow's restart. */
public final class SwipeRowRestart implements Function2 {
    private final MailViewModel viewModel;
    private final Function1 onThreadClick;
    private final Function0 onAddAccount;
    private final Function0 onSearch;
    private final Function0 onSettings;
    private final Function0 onOutbox;
    private final Function1 onAccountAction;
    private final Function0 onCompose;
    /**
     * The changed flags of the first call, reused for every repeat.
     */
    private final int changed;

    public SwipeRowRestart(MailViewModel viewModel, Function1 onThreadClick, Function0 onAddAccount, Function0 onSearch, Function0 onSettings, Function0 onOutbox, Function1 onAccountAction, Function0 onCompose, int changed) {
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
    public Object invoke(Object composer, Object changed) {
        // The saved flags go back with bit 0 set, while the changed value this invocation receives
        // is not passed on; the composer argument is cast to ComposerImpl.
        SystemLabels.renderSwipeRow(viewModel, onThreadClick, onAddAccount, onSearch, onSettings, onOutbox, onAccountAction, onCompose, (ComposerImpl) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
