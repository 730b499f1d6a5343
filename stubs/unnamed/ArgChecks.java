package unnamed;

/** Stands in for Compose text's require(): a failed argument check. */
public final class ArgChecks {
    public static void invalid(String message) {
        throw new IllegalArgumentException(message);
    }
}
