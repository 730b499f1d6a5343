package unnamed;

/** Stands in for Compose's PathNode.RelativeHorizontalTo. */
public final class gx1 extends PathNode {
    public gx1(float dx) {
        super('h', dx);
    }
}
