package unnamed;

import kotlin.Unit;

/** The selection bar's "Change labels": opens the label sheet for the selected threads. */
public final class LabelSelectionCallback implements ClickCallback {
    private final StateHolder sheet;

    public LabelSelectionCallback(MailViewModel viewModel, StateHolder sheet, byte kind) {
        this.sheet = sheet;
    }

    @Override
    public Object invoke() {
        sheet.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
