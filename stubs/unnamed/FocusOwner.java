package unnamed;

/** Stands in for Compose UI's FocusOwner: the focus target that has focus, if any. */
public interface FocusOwner {
    FocusTargetNode getFocusedNode();
}
