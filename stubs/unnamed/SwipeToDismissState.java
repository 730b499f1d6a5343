package unnamed;

/** Stands in for Material3's SwipeToDismissBoxState: a.g holds the current value (an SwipeToDismissValue). */
public final class SwipeToDismissState {
    public static final class Anchors {
        public final StateHolder g = new gw1(SwipeToDismissValue.Settled);
    }

    public final Anchors a = new Anchors();
    public final Object positionalThreshold;

    public SwipeToDismissState(Object positionalThreshold) {
        this.positionalThreshold = positionalThreshold;
    }

    public void snapTo(SwipeToDismissValue value) {
        a.g.setValue(value);
    }
}
