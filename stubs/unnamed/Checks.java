package unnamed;

import java.util.Objects;

/** Stands in for Kotlin's Intrinsics null checks. */
public final class Checks {
    private Checks() {}

    public static void notNull(Object value) {
        Objects.requireNonNull(value);
    }

    /** Preconditions.checkNotNull with its message (Play services). */
    public static <T> T notNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Kotlin's error(): throws IllegalStateException with message. */
    public static Void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** The throw after a call that never returns. */
    public static Void unreachable() {
        throw new IllegalStateException("unreachable");
    }

    /** Kotlin's require with a lazy message: the message followed by the value. */
    public static void failWith(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void warn(String message) {
        android.util.Log.w("Checks", message);
    }
}
