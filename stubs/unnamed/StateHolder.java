package unnamed;

/** Stands in for Compose's MutableState (see gw1); MutableState is the same type under its renamed name. */
public interface StateHolder extends ObservableValue, ValueState, MutableState {
    void setValue(Object value);
}
