package unnamed;

/**
 * Stands in for Compose UI's owner as FocusedNodeSupplier reads it: its focusable, its root focus
 * target, and (as its own focus owner) the focus target that has focus.
 */
public final class NodeOwner implements FocusOwner {
    public final Object focusable;
    public final FocusTargetNode node;
    public FocusTargetNode focusedNode;

    public NodeOwner(Object focusable, FocusTargetNode node) {
        this.focusable = focusable;
        this.node = node;
    }

    public Object getFocusOwner() {
        return this;
    }

    @Override
    public FocusTargetNode getFocusedNode() {
        return focusedNode;
    }
}
