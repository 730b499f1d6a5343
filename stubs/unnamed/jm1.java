package unnamed;

/** Stands in for Kotlin's NoWhenBranchMatchedException thrower (see Diagnostics). */
public final class jm1 {
    public static void a() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
