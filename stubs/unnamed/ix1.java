package unnamed;

/** Stands in for Compose's PathNode.RelativeMoveTo. */
public final class ix1 extends ww1 {
    public ix1(float dx, float dy) {
        super('m', dx, dy);
    }
}
