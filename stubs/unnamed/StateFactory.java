package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

/** Stands in for kotlinx.coroutines' MutableStateFlow(value) factory (hands on to the real one) and Compose's derivedStateOf. */
public final class StateFactory {
    private StateFactory() {}

    public static MutableStateValue create(Object value) {
        return new MutableStateValue(StateFlowKt.MutableStateFlow(value));
    }

    /** Compose's derivedStateOf: a state whose value is calculation's (a Function0) at each read. */
    public static ComposeState derivedStateOf(Object calculation) {
        return new ComposeState() {
            @Override
            public Object getValue() {
                return Lambdas.invoke0(calculation);
            }
        };
    }
}
