package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Stands in for Kotlin's CollectionsKt and Intrinsics helpers: E and D are listOf, l areEqual, q collectionSizeOrDefault. */
public final class qq {
    private qq() {}

    public static List E(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    public static List D(Object item) {
        return CollectionsKt.listOf(item);
    }

    public static boolean l(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static int q(Iterable<?> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
