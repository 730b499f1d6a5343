package unnamed;

/** Kind 27: a swipe state's saver: what is saved is its current value. */
public final class SwipeStateSaver implements sm0 {
    public SwipeStateSaver(byte kind) {
    }

    @Override
    public Object f(Object saverScope, Object state) {
        return ((nq2) state).a.g.getValue();
    }
}
