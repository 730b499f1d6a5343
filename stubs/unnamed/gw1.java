package unnamed;

import java.util.Objects;

/**
 * Stands in for Compose's snapshot MutableState (renamed), under all the names the files use
 * (StateHolder, ObservableValue, MutableState, hn2, ComposeState as a State). Writing a different value
 * asks every live host to recompose from its root on the next main-looper turn.
 */
public class gw1 implements StateHolder, MutableState, hn2, ComposeState, MutableValueHolder {
    private volatile Object value;

    public gw1(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            ComposeHostView.invalidateAll();
            DefaultObserverManager.stateWritten();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
