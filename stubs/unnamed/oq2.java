package unnamed;

/** Stands in for Material3's SwipeToDismissBoxValue. */
public enum oq2 {
    StartToEnd, EndToStart, Settled
}
