package unnamed;

/** Stands in for Compose's packed IntOffset value class. */
public final class DelayValue {
    public final long packed;

    public DelayValue(long packed) {
        this.packed = packed;
    }
}
