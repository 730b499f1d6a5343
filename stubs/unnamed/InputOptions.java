package unnamed;

/** Stands in for foundation's KeyboardOptions (the mask picks the defaults; this renderer uses none). */
public final class InputOptions {
    public final int mask;

    public InputOptions(int mask) {
        this.mask = mask;
    }
}
