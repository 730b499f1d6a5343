package unnamed;

import java.util.Objects;

/** Stands in for Kotlin's Intrinsics null checks. */
public final class Checks {
    private Checks() {}

    public static void notNull(Object value) {
        Objects.requireNonNull(value);
    }
}
