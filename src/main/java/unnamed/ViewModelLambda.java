package unnamed;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;

/** The selection bar's action (op, label id): runs op on the selected threads. */
public final class ViewModelLambda implements Function2 {
    private final MailViewModel viewModel;
    private final StateHolder selection;

    public ViewModelLambda(MailViewModel viewModel, StateHolder selection, byte kind) {
        this.viewModel = viewModel;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object op, Object labelId) {
        viewModel.runBatch((LabelAction) op, (String) labelId, new ArrayList((Set) selection.getValue()));
        return Unit.INSTANCE;
    }
}
