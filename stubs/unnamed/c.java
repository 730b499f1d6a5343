package unnamed;

/**
 * Stands in for a merged Compose lambda (renamed): kind 1 spacedBy's start alignment; t is
 * OkHttp's error() (throws IllegalStateException).
 */
public final class c {
    public final byte kind;

    public c(byte kind) {
        this.kind = kind;
    }

    public static Void t(String message) {
        throw new IllegalStateException(message);
    }
}
