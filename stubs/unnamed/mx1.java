package unnamed;

/** Stands in for Compose's PathNode.RelativeVerticalTo. */
public final class mx1 extends PathNode {
    public mx1(float dy) {
        super('v', dy);
    }
}
