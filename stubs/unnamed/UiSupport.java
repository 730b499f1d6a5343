package unnamed;

/** Stands in for Kotlin's Intrinsics under a renamed holder: checkNotNull; and Compose's stringResource. */
public final class UiSupport {
    private UiSupport() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static String stringOf(int id, Toggle composer) {
        return ((android.content.Context) composer.readLocal(ContextLocal.localContext)).getString(id);
    }
}
