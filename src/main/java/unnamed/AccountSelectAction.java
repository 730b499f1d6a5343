package unnamed;

import kotlin.Unit;

/** Kind 0: the account sheet's account row: closes the sheet and makes that account current. */
public final class AccountSelectAction implements om0 {
    private final MailViewModel viewModel;
    private final al1 sheet;

    public AccountSelectAction(MailViewModel viewModel, al1 sheet, byte kind) {
        this.viewModel = viewModel;
        this.sheet = sheet;
    }

    @Override
    public Object h(Object account) {
        sheet.setValue(Boolean.FALSE);
        String address = ((InboxSummary) account).address;
        viewModel.appPrefs.setCurrentAccount(address);
        viewModel.getCurrentAccount().setValue(address);
        viewModel.refresh();
        return Unit.INSTANCE;
    }
}
