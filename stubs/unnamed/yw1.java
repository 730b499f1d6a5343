package unnamed;

/** Stands in for Compose's PathNode.HorizontalTo. */
public final class yw1 extends PathNode {
    public yw1(float x) {
        super('H', x);
    }
}
