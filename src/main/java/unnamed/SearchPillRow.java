/*
 * Draws a single row for the search pill: a menu icon button that runs onMenu, a placeholder piece
 * drawn by ActionHandler kind 5, and an icon button labelled with the account's initial that runs
 * onAccount. invoke only emits the row, and both clicks go straight to the callbacks given at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 7: the search pill's row: the menu button (opens the drawer), the search placeholder and
 * the current account's initial, which opens the account sheet.
 */
public final class SearchPillRow implements kotlin.jvm.functions.Function2 {
    private final Function0 onMenu;
    private final Function0 onAccount;
    private final InboxSummary account;

    public SearchPillRow(Function0 onMenu, Function0 onAccount, InboxSummary account, byte kind) {
        this.onMenu = onMenu;
        this.onAccount = onAccount;
        this.account = account;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        Nodes.row(c, null, AlignmentValue.TOP_START, 0f, (kotlin.jvm.functions.Function2) (c2, f2) -> {
            IconButtonComposable.k(onMenu, null, true, null, null, new LabelTextContent("\u2630", (byte) 0), c, 0, 0);
            ActionHandler placeholder = new ActionHandler((byte) 5);
            placeholder.invoke(c, 0);
            // A null account or an empty address shows "?". Otherwise the first character is
            // upper-cased, so an address starting with "m" shows "M".
            String initial = account == null || account.address.isEmpty() ? "?" : account.address.substring(0, 1).toUpperCase();
            IconButtonComposable.k(onAccount, null, true, null, null, new LabelTextContent(initial, (byte) 0), c, 0, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
