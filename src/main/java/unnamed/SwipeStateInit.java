package unnamed;

/** Kind 1: a new swipe state (settled) with the captured threshold. */
public final class SwipeStateInit implements ClickCallback {
    private final om0 threshold;

    public SwipeStateInit(om0 threshold, byte kind) {
        this.threshold = threshold;
    }

    @Override
    public Object invoke() {
        return new nq2(threshold);
    }
}
