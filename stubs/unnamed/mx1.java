package unnamed;

/** Stands in for Compose's PathNode.RelativeVerticalTo. */
public final class mx1 extends ww1 {
    public mx1(float dy) {
        super('v', dy);
    }
}
