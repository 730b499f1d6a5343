package unnamed;

/** Stands in for Compose's MutableState (see gw1); al1 is the same type under its renamed name. */
public interface StateHolder extends ObservableValue, ValueState, al1 {
    void setValue(Object value);
}
