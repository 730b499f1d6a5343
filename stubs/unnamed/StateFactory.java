package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

/** Stands in for kotlinx.coroutines' MutableStateFlow(value) factory; hands on to the real one. */
public final class StateFactory {
    private StateFactory() {}

    public static MutableStateValue create(Object value) {
        return new MutableStateValue(StateFlowKt.MutableStateFlow(value));
    }
}
