package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stands in for renamed stdlib collection helpers (CollectionsKt). */
public final class pq {
    private pq() {}

    /** contains */
    public static boolean Z(Iterable<?> iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** distinct */
    public static <T> List<T> a0(Iterable<T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** joinToString with its defaults: bits of mask mark the defaulted parameters. */
    public static String i0(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 || separator == null ? ", " : separator,
            prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** last */
    public static <T> T j0(List<T> list) {
        return CollectionsKt.last(list);
    }

    /** plus */
    public static <T> List<T> n0(Collection<T> collection, Iterable<T> elements) {
        return CollectionsKt.plus(collection, elements);
    }
}
