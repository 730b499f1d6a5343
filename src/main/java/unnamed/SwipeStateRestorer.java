package unnamed;

/** Kind 5: a swipe state's restorer: a new state at the saved value, with the captured threshold. */
public final class SwipeStateRestorer implements om0 {
    private final om0 threshold;

    public SwipeStateRestorer(om0 threshold, byte kind) {
        this.threshold = threshold;
    }

    @Override
    public Object h(Object value) {
        nq2 state = new nq2(threshold);
        state.snapTo((oq2) value);
        return state;
    }
}
