/*
 * Fills a lazy column for search results. A header item always comes first. Then exactly one of
 * four bodies follows, chosen from the results and loading states, and last comes an error item
 * when searchError is true. Null results give DropdownHelper.p, and an empty list while loading
 * gives DropdownHelper.q. An empty list when idle gives a MailComposable built from the account,
 * folder and query states. Otherwise one item is registered per result and drawn by
 * ResultItemContent.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchResultsBuilder implements Function1 {
    public final MailViewModel email;
    public final Function0 onBack;
    public final MutableState queryState;
    public final MutableState item;
    public final MutableState headerState;
    public final Function1 onOpenEmail;
    public final MutableState filterState;
    public final MutableState accountState;
    public final MutableState folderState;
    public final MutableState resultsState;
    public final MutableState loadingState;
    public final MutableState hiddenState;
    public final Function1 onResultAction;
    public final MutableState searchError;

    public SearchResultsBuilder(MailViewModel email, MutableState queryState, MutableState item, MutableState headerState, Function0 onBack, MutableState filterState, MutableState accountState, MutableState folderState, Function1 onOpenEmail, MutableState resultsState, MutableState loadingState, MutableState hiddenState, MutableState searchError, Function1 onResultAction) {
        this.email = email;
        this.onBack = onBack;
        this.queryState = queryState;
        this.item = item;
        this.headerState = headerState;
        this.onOpenEmail = onOpenEmail;
        this.filterState = filterState;
        this.accountState = accountState;
        this.folderState = folderState;
        this.resultsState = resultsState;
        this.loadingState = loadingState;
        this.hiddenState = hiddenState;
        this.onResultAction = onResultAction;
        this.searchError = searchError;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyItems LazyColumn = (LazyItems) obj;
        // The header lambda captures the view model, the back callback, the open callback and the
        // query, item, header, filter, account and folder states.
        LazyItems.a(LazyColumn, new ContentLambda(970520963, true, new ThreadListErrorHeader(this.email, this.onBack, this.queryState, this.item, this.headerState, this.onOpenEmail, this.filterState, this.accountState, this.folderState)), 2);
        // Results are read once, so every branch below sees the same list.
        final List list = (List) this.resultsState.getValue();
        if (list == null) {
            LazyItems.a(LazyColumn, DropdownHelper.p, 3);
        } else if (list.isEmpty() && ((Boolean) this.loadingState.getValue()).booleanValue()) {
            LazyItems.a(LazyColumn, DropdownHelper.q, 3);
        } else if (list.isEmpty()) {
            LazyItems.a(LazyColumn, new ContentLambda(-983199357, true, new MailComposable(this.accountState, this.folderState, this.queryState, (byte) 2)), 3);
        } else {
            // Registers list.size() items in one call, with the d9 and dv helpers both capturing
            // the list. ResultItemContent gets accountState as its showToast state and hiddenState
            // as its hidden state.
            LazyColumn.a.a(list.size(), new le(new d9(new TypedMapFunction((byte) 23), list, (byte) 7), new dv(list, (byte) 1), new ContentLambda(802480018, true, new ResultItemContent(list, this.email, this.accountState, this.hiddenState, this.onResultAction)), (byte) 12));
        }
        // Appended after whichever body was chosen, so the error item can show alongside results.
        if (((Boolean) this.searchError.getValue()).booleanValue()) {
            LazyItems.a(LazyColumn, DropdownHelper.r, 3);
        }
        return Unit.INSTANCE;
    }
}
