package unnamed;

/** Stands in for Compose UI's DialogProperties (flags as the caller packs them). */
public final class DialogProperties {
    public final int flags;

    public DialogProperties(int flags) {
        this.flags = flags;
    }
}
