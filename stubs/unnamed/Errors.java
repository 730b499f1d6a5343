package unnamed;

import kotlinx.serialization.SerializationException;

/** Stands in for kotlinx.serialization's error helper: an unsupported input fails with its message. */
public final class Errors {
    public static void unsupported(Object at, String message) {
        throw new SerializationException(message);
    }
}
