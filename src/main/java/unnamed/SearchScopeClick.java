package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The search scope chips' clicks: kind 1 this account, kind 2 all accounts. */
public final class SearchScopeClick implements Function0 {
    private final SearchViewModel model;
    private final byte kind;

    public SearchScopeClick(SearchViewModel model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        model.setScope(kind == 2);
        return Unit.INSTANCE;
    }
}
