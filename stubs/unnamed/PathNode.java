package unnamed;

/** Stands in for Compose's PathNode: one path command letter with its numbers; c is Close. */
public class PathNode {
    public static final PathNode c = new PathNode('Z');
    public final char command;
    public final float[] args;

    public PathNode(char command, float... args) {
        this.command = command;
        this.args = args;
    }
}
