package unnamed;

/** Stands in for Compose's PathNode.HorizontalTo. */
public final class yw1 extends ww1 {
    public yw1(float x) {
        super('H', x);
    }
}
