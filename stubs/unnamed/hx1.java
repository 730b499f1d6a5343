package unnamed;

/** Stands in for Compose's PathNode.RelativeLineTo. */
public final class hx1 extends ww1 {
    public hx1(float dx, float dy) {
        super('l', dx, dy);
    }
}
