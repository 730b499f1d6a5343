/*
 * Draws the body of the account sheet. As kind 1, it instead reruns SystemLabels.renderLabelList
 * with its stored arguments when Compose restarts it. Kind 0 lays out a padded column: one row per
 * account, marked as selected when its address matches the current account, followed by the add
 * row and the settings row. Each row is wired to a callback supplied by the caller.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: the account sheet (a dialog): every account with its unread count (tapping one switches
 * to it), then "Add account" (not in DEMO) and "Settings". Kind 1: renderLabelList's restart.
 */
public final class AccountSheetContent implements kotlin.jvm.functions.Function2 {
    private final InboxSummary account;
    private final List accounts;
    private final Function1 onSelect;
    private final boolean demo;
    private final Function0 onAdd;
    private final Function0 onSettings;
    private final Function0 onDismiss;
    private final int changed;
    private final byte kind;

    public AccountSheetContent(InboxSummary account, List accounts, Function1 onSelect, boolean demo, Function0 onAdd, Function0 onSettings, Function0 onDismiss, byte kind) {
        this.account = account;
        this.accounts = accounts;
        this.onSelect = onSelect;
        this.demo = demo;
        this.onAdd = onAdd;
        this.onSettings = onSettings;
        this.onDismiss = onDismiss;
        // The kind-0 constructor has no restart flags, so changed is 0.
        this.changed = 0;
        this.kind = kind;
    }

    /**
     * Restart form: kind is fixed to 1, and changed keeps the flags from the caller.
     */
    public AccountSheetContent(List accounts, InboxSummary account, boolean demo, Function0 onDismiss, Function1 onSelect, Function0 onAdd, Function0 onSettings, int changed) {
        this.account = account;
        this.accounts = accounts;
        this.onSelect = onSelect;
        this.demo = demo;
        this.onAdd = onAdd;
        this.onSettings = onSettings;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = 1;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        if (kind == 1) {
            // The stored flags are passed on with bit 0 set; the Compose call's own flags argument
            // is not used.
            SystemLabels.renderLabelList(accounts, account, demo, onDismiss, onSelect, onAdd, onSettings, c, this.changed | 1);
            return Unit.INSTANCE;
        }
        Nodes.column(c, Mod.padding(null, 16f, 16f, 16f, 16f), AlignmentValue.TOP_START, -1f, (kotlin.jvm.functions.Function2) (c2, f2) -> {
            for (Object item : accounts) {
                InboxSummary entry = (InboxSummary) item;
                // Each account row's group is keyed by its address.
                c.startGroup(-1, entry.address);
                // A row is marked as selected only when there is a current account with the same
                // address; when account is null, no row is marked. A tap passes the whole summary
                // to onSelect.
                ln1.d(new LabelTextContent(entry.address, (byte) 0), account != null && entry.address.equals(account.address), (ClickCallback) () -> onSelect.invoke(entry),
                        null, null, new CountText(entry.unreadCount, (byte) 0), null, null, c, 0);
                c.endGroup(false);
            }
            if (!demo) {
                ln1.d(new LabelTextContent("Add account", (byte) 0), false, onAdd, null, null, null, null, null, c, 0);
            }
            // The settings row is added in every mode, including DEMO.
            ln1.d(new ActionHandler((byte) 10), false, onSettings, null, null, null, null, null, c, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
