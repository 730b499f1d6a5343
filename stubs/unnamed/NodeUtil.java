package unnamed;

/** Stands in for Compose UI's node helpers as FocusedNodeSupplier calls them. */
public final class NodeUtil {
    public static NodeOwner requireOwner(FocusTargetNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("This node is not attached to an owner");
        }
        return node.owner;
    }

    /** The node's bounds in its owner (its coordinates). */
    public static Bounds findOwner(FocusTargetNode node) {
        return node.bounds;
    }
}
