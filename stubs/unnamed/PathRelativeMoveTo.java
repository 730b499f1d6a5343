package unnamed;

/** Stands in for Compose's PathNode.RelativeMoveTo. */
public final class PathRelativeMoveTo extends PathNode {
    public PathRelativeMoveTo(float dx, float dy) {
        super('m', dx, dy);
    }
}
