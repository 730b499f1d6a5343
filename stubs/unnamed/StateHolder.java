package unnamed;

/** Stands in for Compose's MutableState (see gw1). */
public interface StateHolder extends ObservableValue, ValueState {
    void setValue(Object value);
}
