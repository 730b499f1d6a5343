/*
 * Turns each entry of the result's list into a message row through SearchViewModel.row. It then
 * gives the LazyColumn's item scope that many items, each drawn by LabelItemContent with the same
 * rows list, the toggle flag and the open callback.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The search results (a LazyColumn's content): one message row per result; tapping it, or its button, opens it. */
public final class SearchResultsContent implements Function1 {
    private final qd1 result;
    private final boolean showToggle;
    private final SearchViewModel model;
    private final Function1 onOpen;
    private final MutableState scope;

    public SearchResultsContent(qd1 result, boolean showToggle, SearchViewModel model, Function1 onOpen, MutableState scope) {
        this.result = result;
        this.showToggle = showToggle;
        this.model = model;
        this.onOpen = onOpen;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object items) {
        // The rows are rebuilt on every call, so they match result.a in order and size; an empty
        // result adds zero items.
        ArrayList rows = new ArrayList();
        for (Object item : result.a) {
            rows.add(model.row(item));
        }
        ((LazyItems) items).items(rows.size(), null, new LabelItemContent(rows, showToggle, onOpen::invoke, onOpen, scope));
        return Unit.INSTANCE;
    }
}
