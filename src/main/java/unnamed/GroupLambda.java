/*
 * The constructor that ran picks the role. The five-argument form stores a pane's arguments and,
 * when composed, calls UiUtils.StateBoundRecipientPane with them again. The three-argument form
 * draws the From chooser, where expanded toggles the account list and a pick writes that account's
 * id into the view model's From field.
 */
package unnamed;

import java.util.List;

/**
 * The From chooser: "Change" opens the list of accounts (expanded); picking one makes it the sender.
 * Kind 10 is UiUtils.StateBoundRecipientPane's restart block.
 */
public final class GroupLambda extends FormLambda {
    public final DraftComposeViewModel viewModel;
    public final StateHolder expanded;
    public final StateHolder accounts;

    public GroupLambda(DraftComposeViewModel viewModel, StateHolder expanded, StateHolder accounts) {
        this.viewModel = viewModel;
        this.expanded = expanded;
        this.accounts = accounts;
    }

    @Override
    void compose(Toggle composer) {
        // Only the restart constructor sets runner, so a non-null runner selects the replay path;
        // the chooser fields are null then.
        if (runner != null) {
            // The stored change flags get their lowest bit set, as Compose restart lambdas do.
            UiUtils.StateBoundRecipientPane(runner, paneModifier, paneContent, composer, paneChanged | 1);
            return;
        }
        // Reading expanded during composition subscribes this slot to it, so toggling it
        // recomposes the chooser with the new value.
        boolean open = (Boolean) expanded.getValue();
        Nodes.column(composer, Mod.EMPTY, AlignmentValue.TOP_START, 1f, (kotlin.jvm.functions.Function2) (c, changed) -> {
            Nodes.text((Composer) c, Mod.clickable(Mod.EMPTY, true, (kotlin.jvm.functions.Function0) () -> {
                expanded.setValue(!open);
                return kotlin.Unit.INSTANCE;
            }), "Change", 0L, 0f, false, 1);
            ((Composer) c).startGroup(open ? 1 : 0);
            if (open) {
                for (Object item : (List) accounts.getValue()) {
                    InboxSummary account = (InboxSummary) item;
                    Nodes.text((Composer) c, Mod.clickable(Mod.EMPTY, true, (kotlin.jvm.functions.Function0) () -> {
                        viewModel.getFromField().setValue(account.id);
                        expanded.setValue(false);
                        return kotlin.Unit.INSTANCE;
                    }), account.address, 0L, 0f, false, 1);
                }
            }
            ((Composer) c).endGroup(false);
            return kotlin.Unit.INSTANCE;
        });
    }

    private ExclusiveRunner runner;
    private ChainableModifier paneModifier;
    private ComposeState paneContent;
    private int paneChanged;

    public GroupLambda(ExclusiveRunner runner, ChainableModifier modifier, ComposeState content, int changed, byte kind) {
        this(null, null, null);
        this.runner = runner;
        this.paneModifier = modifier;
        this.paneContent = content;
        this.paneChanged = changed;
    }
}
