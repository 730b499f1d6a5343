package unnamed;

/**
 * Stands in for Compose UI's focus target node: its focus state, its bounds in the owner and the
 * owner it is attached to.
 */
public class FocusTargetNode extends NodeState {
    public FocusState state = FocusState.INACTIVE;
    public Bounds bounds = new Bounds(0f, 0f, 0f, 0f);
    public NodeOwner owner;

    public FocusState focusState() {
        return state;
    }

    /** This node's bounds relative to the given bounds' origin (null: in the owner). */
    public Bounds findFocusedChild(Bounds relativeTo) {
        if (relativeTo == null) {
            return bounds;
        }
        return new Bounds(bounds.left - relativeTo.left, bounds.top - relativeTo.top, bounds.right - relativeTo.left, bounds.bottom - relativeTo.top);
    }
}
