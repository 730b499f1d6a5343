package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Pair;

/**
 * The thread list's items (a LazyColumn's content): the last error, then one swipeable row per
 * thread, or the empty folder's notice. A long press, the row's button, or a tap while threads are
 * selected, selects its thread; otherwise a tap opens it.
 */
public final class ListActions implements SelectionHandler {
    private final MailViewModel viewModel;
    private final StateHolder filter;
    private final StateHolder selection;
    private final StateHolder online;
    private final StateHolder error;
    private final StateHolder labels;
    private final StateHolder threads;
    private final SelectionHandler onOpen;
    private final SelectionHandler onSelect;

    public ListActions(MailViewModel viewModel, StateHolder filter, StateHolder selection, StateHolder online, ClickCallback onClick, StateHolder error,
                       StateHolder labels, StateHolder account, SelectionHandler onOpen, StateHolder threads, StateHolder refreshing, StateHolder app,
                       StateHolder loadingMore, SelectionHandler onSelect) {
        this.viewModel = viewModel;
        this.filter = filter;
        this.selection = selection;
        this.online = online;
        this.error = error;
        this.labels = labels;
        this.threads = threads;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
    }

    @Override
    public Object apply(Object scope) {
        LazyItems items = (LazyItems) scope;
        String message = (String) error.getValue();
        if (message != null) {
            items.item("error", (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, f) -> {
                aw2.b(message, Mod.padding(null, 16f, 8f, 16f, 8f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ln0) c, 0, 0, 0);
                return z53.a;
            });
        }
        List list = (List) threads.getValue();
        if (list == null || list.isEmpty()) {
            items.item("empty", new MailComposable(filter, labels, online, (byte) 2));
            return z53.a;
        }
        LabelFilter folder = (LabelFilter) filter.getValue();
        items.items(list.size(), (kotlin.jvm.functions.Function1<Object, Object>) index -> {
            EmailAddress thread = (EmailAddress) list.get((Integer) index);
            return thread.first + "/" + thread.id;
        }, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (s, index, c, f) -> {
            EmailAddress thread = (EmailAddress) list.get((Integer) index);
            boolean selected = ((Set) selection.getValue()).contains(new Pair(thread.first, thread.id));
            MessageActions toggle = value -> {
                viewModel.toggleLabel((EmailAddress) value);
                return z53.a;
            };
            ContentLambda row = new ContentLambda(thread.id.hashCode(), false, (sm0) (c2, f2) -> {
                ClickCallback onTap = () -> ((Set) selection.getValue()).isEmpty() ? onOpen.apply(thread) : toggle.h(thread);
                MailUiHelpers.showMessageRow(thread, selected, false, new cv(toggle, thread, (byte) 3), Mod.clickable(zh1.a, true, onTap, (ClickCallback) () -> onSelect.apply(thread)), (ln0) c2, 48);
                return z53.a;
            });
            SystemLabels.renderSwipeItem(thread, viewModel, folder, row, (ln0) c, 0);
            return z53.a;
        });
        return z53.a;
    }
}
