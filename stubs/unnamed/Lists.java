package unnamed;

/** Stands in for Kotlin's listOf(vararg) under MailComposable's name. */
public final class Lists {
    public static java.util.List listOf(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
