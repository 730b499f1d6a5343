package unnamed;

/** Stands in for Compose's State as ThreadListContent names it (see gw1). */
public interface ValueState extends ObservableValue {
}
