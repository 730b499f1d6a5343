package unnamed;

/** Stands in for Compose's PathNode.LineTo. */
public final class zw1 extends ww1 {
    public zw1(float x, float y) {
        super('L', x, y);
    }
}
