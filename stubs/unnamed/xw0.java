package unnamed;

/** Stands in for a renamed Compose helper: b throws IllegalStateException with the message. */
public final class xw0 {
    private xw0() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
