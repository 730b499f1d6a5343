package unnamed;

/** Stands in for a merged Compose lambda (renamed): kind 1 spacedBy's start alignment. */
public final class c {
    public final byte kind;

    public c(byte kind) {
        this.kind = kind;
    }
}
