package unnamed;

/** Stands in for Kotlin's NoWhenBranchMatchedException throw helper. */
public final class Diagnostics {
    public static void reportUnexpected() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
