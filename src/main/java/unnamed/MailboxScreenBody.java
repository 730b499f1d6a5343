/*
 * Builds the mailbox screen from the states and callbacks its creator passes in. invoke remembers
 * a labelSheet flag, then lays out a column holding ThreadListContent, SettingsScreen and the
 * compose button. Each of these is handed the same shared states, so a value one of them sets is
 * read by the others on recomposition. The flag links the parts: ThreadListContent receives it,
 * and while it is true a dialog lists the labels that LabelSheetAction can add to the selected
 * threads.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;

/**
 * The mailbox screen under the drawer: the top bar (search pill, or the selection bar while threads
 * are selected), the thread list with pull to refresh and paging (SettingsScreen kinds 0 and 1),
 * the compose button, and the label sheet for the selected threads.
 */
public final class MailboxScreenBody implements Function2 {
    private final MailViewModel viewModel;
    private final MutableState threads;
    private final MutableState selection;
    private final CoroutineScope scope;
    private final ca0 drawer;
    private final Function0 onSearch;
    private final MutableState folder;
    private final MutableState account;
    private final MutableState accountSheet;
    private final Function0 onCompose;
    private final MutableState refreshing;
    private final MutableState error;
    private final MutableState online;
    private final MutableState labels;
    private final Function1 onOpen;
    private final MutableState loadingMore;

    public MailboxScreenBody(MailViewModel viewModel, MutableState threads, MutableState selection, CoroutineScope scope, ca0 drawer, Function0 onSearch, MutableState folder, MutableState account, MutableState accountSheet,
               Mutex mutex, Function0 onCompose, MutableState refreshing, MutableState error, Function0 onBack, MutableState online, MutableState accounts, Function1 onAddAccount, MutableState loadingMore,
               MutableState labels, Function1 onOpen) {
        this.viewModel = viewModel;
        this.threads = threads;
        this.selection = selection;
        this.scope = scope;
        this.drawer = drawer;
        this.onSearch = onSearch;
        this.folder = folder;
        this.account = account;
        this.accountSheet = accountSheet;
        this.onCompose = onCompose;
        this.refreshing = refreshing;
        this.error = error;
        this.online = online;
        this.labels = labels;
        this.onOpen = onOpen;
        this.loadingMore = loadingMore;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Toggle c = (Toggle) composer;
        // Remembered so the flag outlives recomposition; it starts false, so the label dialog
        // stays hidden until something sets it.
        StateHolder labelSheet = (StateHolder) Effects.remember((ClickCallback) () -> ComposeSupport.mutableStateOf(Boolean.FALSE), c);
        Nodes.column(c, Mod.fill(null, 1f, 1f), AlignmentValue.TOP_START, -1f, (Function2) (c2, f2) -> {
            new ThreadListContent(viewModel, labelSheet, (StateHolder) selection, (CoroutineResult) scope, drawer, (ClickCallback) onSearch, (StateHolder) folder,
                    (StateHolder) account, (StateHolder) accountSheet).invoke(c, 0);
            // One adapter forwards a tapped thread to onOpen, and SettingsScreen receives this
            // same instance in two argument positions.
            SelectionHandler open = thread -> onOpen.invoke(thread);
            new SettingsScreen(viewModel, (StateHolder) refreshing, (StateHolder) loadingMore, (StateHolder) threads, (ClickCallback) onCompose, (StateHolder) online,
                    (StateHolder) account, (StateHolder) error, open, (StateHolder) accountSheet, (StateHolder) folder, (StateHolder) labels, (StateHolder) selection,
                    open).invoke(new InsetValues(0f, 0f, 0f, 0f), c, 0);
            IconButtonComposable.k(onCompose, Mod.padding(null, 16f, 8f, 16f, 16f), true, null, null, new LabelTextContent("Compose", (byte) 0), c, 0, 0);
            return Unit.INSTANCE;
        });
        // Group keys 1 and 2 tell the open and closed branches apart, so closing the sheet drops
        // the dialog's slots instead of reusing them. The empty group keeps the structure
        // balanced.
        if ((Boolean) labelSheet.getValue()) {
            c.startGroup(1);
            ComposeDialog.c(new SheetCloseClick((MutableState) labelSheet, (byte) 13), new DialogProperties(3), (Function2) (c2, f2) -> {
                Nodes.column(c, Mod.padding(null, 16f, 16f, 16f, 16f), AlignmentValue.TOP_START, -1f, (Function2) (c3, f3) -> {
                    new ActionHandler((byte) 21).invoke(c, 0);
                    // The label list is read during composition, so a change to the labels state
                    // redraws the rows. Only user labels plus INBOX, STARRED and IMPORTANT get a
                    // row: for [INBOX system, UNREAD system, Work user] the rows are INBOX and
                    // Work.
                    for (Object item : (List) labels.getValue()) {
                        LabelEntry label = (LabelEntry) item;
                        if (label.type.equals("user") || label.id.equals("INBOX") || label.id.equals("STARRED") || label.id.equals("IMPORTANT")) {
                            // Each row's group is keyed on the label id, so rows keep their own
                            // slots when labels are added or reordered.
                            c.startGroup(-1, label.id);
                            // The name comes from a single-label filter (allInboxes false)
                            // resolved against the whole list. The row's action closes the sheet,
                            // adds this id to every selected thread and clears the selection.
                            ln1.d(new LabelTextContent(SystemLabels.labelDisplayName(new LabelFilter(label.id, false), (List) labels.getValue()), (byte) 0), false,
                                    new LabelSheetAction(viewModel, (CoroutineResult) scope, labelSheet, label.id), null, null, null, null, null, c, 0);
                            c.endGroup(false);
                        }
                    }
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, c, 0);
            c.endGroup(false);
        } else {
            c.startGroup(2);
            c.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
