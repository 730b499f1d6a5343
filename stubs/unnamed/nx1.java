package unnamed;

/** Stands in for Compose's PathNode.VerticalTo. */
public final class nx1 extends PathNode {
    public nx1(float y) {
        super('V', y);
    }
}
