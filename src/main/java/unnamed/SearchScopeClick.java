package unnamed;

import kotlin.Unit;

/** The search scope chips' clicks: kind 1 this account, kind 2 all accounts. */
public final class SearchScopeClick implements dm0 {
    private final SearchViewModel model;
    private final byte kind;

    public SearchScopeClick(SearchViewModel model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object a() {
        model.setScope(kind == 2);
        return Unit.INSTANCE;
    }
}
