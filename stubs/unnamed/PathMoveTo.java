package unnamed;

/** Stands in for Compose's PathNode.MoveTo. */
public final class PathMoveTo extends PathNode {
    public PathMoveTo(float x, float y) {
        super('M', x, y);
    }
}
