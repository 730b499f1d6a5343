package unnamed;

/** Stands in for Compose UI's focus state of a focus target. */
public enum FocusState {
    ACTIVE, ACTIVE_PARENT, CAPTURED, INACTIVE;

    /** The target or one of its children has focus. */
    public boolean isActive() {
        return this != INACTIVE;
    }

    public boolean isCaptured() {
        return this == CAPTURED;
    }
}
