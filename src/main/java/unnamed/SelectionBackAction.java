/*
 * Empties the selection by replacing selectedLabels with the shared immutable empty set, so every
 * observer of that state sees no selected threads.
 */
package unnamed;

import java.util.Collections;

import kotlin.Unit;

/** Kind 0: back while threads are selected clears the selection. */
public final class SelectionBackAction implements ClickCallback {
    private final MailViewModel viewModel;

    public SelectionBackAction(MailViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        viewModel.selectedLabels.setValue(Collections.emptySet());
        return Unit.INSTANCE;
    }
}
