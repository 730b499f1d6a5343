package unnamed;

/** Stands in for Material3's SwipeToDismissBoxState: a.g holds the current value (an oq2). */
public final class nq2 {
    public static final class Anchors {
        public final StateHolder g = new gw1(oq2.Settled);
    }

    public final Anchors a = new Anchors();
    public final Object positionalThreshold;

    public nq2(Object positionalThreshold) {
        this.positionalThreshold = positionalThreshold;
    }

    public void snapTo(oq2 value) {
        a.g.setValue(value);
    }
}
