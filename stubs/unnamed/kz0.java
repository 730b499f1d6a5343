package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

/** Stands in for renamed helpers: B launch (see CoroutineBuilders), u collectAsState, w the Drafts icon getter. */
public final class kz0 {
    public static Job B(Object scope, CoroutineContext context, CoroutineStart start, ScopeBlock block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    public static gw1 u(Object flow, ln0 composer) {
        return Effects.collectAsState((StateFlow) flow, composer);
    }

    /** Icons.Outlined.Drafts (art missing). */
    public static bv0 w() {
        return bv0.placeholder("Outlined.Drafts");
    }
}
