package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** Stands in for globals of Compose and androidx.activity: the chosen edge-to-edge implementation, collectAsState. */
public final class ComposeGlobals {
    public static InsetsBase insetsImpl;

    /** The flow's latest value as a State, collected while the call site stays composed. */
    public static gw1 collectAsState(StateFlow flow, ComposeState composer) {
        return Effects.collectAsState(flow, (Composer) composer);
    }
}
