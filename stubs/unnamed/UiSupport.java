package unnamed;

/** Stands in for Kotlin's Intrinsics under a renamed holder: checkNotNull. */
public final class UiSupport {
    private UiSupport() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
