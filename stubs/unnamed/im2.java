package unnamed;

/** SolidBrush under its short name. */
public final class im2 extends SolidBrush {
    public im2(long color) {
        super(color);
    }
}
