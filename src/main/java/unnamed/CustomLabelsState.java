package unnamed;

import kotlin.Unit;

/** The selection bar's close button: clears the selected threads. */
public final class CustomLabelsState implements ClickCallback {
    private final MailViewModel viewModel;

    public CustomLabelsState(MailViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        viewModel.selectedLabels.setValue(java.util.Collections.emptySet());
        return Unit.INSTANCE;
    }
}
