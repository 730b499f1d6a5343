package unnamed;

/** Stands in for Material3's SwipeToDismissBoxValue. */
public enum SwipeToDismissValue {
    StartToEnd, EndToStart, Settled
}
