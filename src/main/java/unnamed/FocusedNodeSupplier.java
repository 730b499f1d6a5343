/*
 * Supplies a focus value from a NodeOwner when invoked, with variant choosing what to return:
 * variant 0 gives the owner's focusable field, and every other variant searches for a focused
 * child.
 */
package unnamed;

public final class FocusedNodeSupplier implements ClickCallback {
    public final byte variant;
    public final NodeOwner node;

    public FocusedNodeSupplier(NodeOwner nodeOwner, byte variant) {
        this.variant = variant;
        this.node = nodeOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.node.focusable;
            default:
                FocusTargetNode focusTargetNode = this.node.node;
                Bounds bounds = null;
                // Null is returned unless the node's config is enabled and its focus state is
                // active. A captured state searches from this node with a null argument; otherwise
                // the owner's focused node, if any, is searched using this node's owner.
                if (((NodeState) focusTargetNode).config.enabled) {
                    FocusState focusState = focusTargetNode.focusState();
                    if (focusState.isActive()) {
                        if (focusState.isCaptured()) {
                            return focusTargetNode.findFocusedChild(null);
                        }
                        FocusTargetNode focusedNode = ((FocusOwner) NodeUtil.requireOwner(focusTargetNode).getFocusOwner()).getFocusedNode();
                        if (focusedNode != null) {
                            return focusedNode.findFocusedChild(NodeUtil.findOwner(focusTargetNode));
                        }
                    }
                }
                return bounds;
        }
    }
}
