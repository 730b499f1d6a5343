package unnamed;

/** Stands in for Compose's PathNode.MoveTo. */
public final class ax1 extends ww1 {
    public ax1(float x, float y) {
        super('M', x, y);
    }
}
