package unnamed;

/** Stands in for the stdlib's error(): throws IllegalStateException with the message. */
public final class Preconditions {
    private Preconditions() {}

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
