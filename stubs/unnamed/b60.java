package unnamed;

/** Stands in for Compose UI's DialogProperties (flags as the caller packs them). */
public final class b60 {
    public final int flags;

    public b60(int flags) {
        this.flags = flags;
    }
}
