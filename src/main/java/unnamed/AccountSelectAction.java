/*
 * Handles a tap on an account row. It hides the sheet and stores the chosen address as the current
 * account, both in the settings and in the view model's observed state, then calls refresh so the
 * reload uses the new account.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0: the account sheet's account row: closes the sheet and makes that account current. */
public final class AccountSelectAction implements Function1 {
    private final MailViewModel viewModel;
    private final MutableState sheet;

    public AccountSelectAction(MailViewModel viewModel, MutableState sheet, byte kind) {
        this.viewModel = viewModel;
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object account) {
        // The kind argument is not stored; every instance behaves the same way.
        sheet.setValue(Boolean.FALSE);
        String address = ((InboxSummary) account).address;
        viewModel.appPrefs.setCurrentAccount(address);
        viewModel.getCurrentAccount().setValue(address);
        viewModel.refresh();
        return Unit.INSTANCE;
    }
}
