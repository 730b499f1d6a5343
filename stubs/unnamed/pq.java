package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Stands in for Kotlin's CollectionsKt: n0 is plus, a0 toSet, Z contains. */
public final class pq {
    private pq() {}

    public static List n0(Collection a, Iterable b) {
        return CollectionsKt.plus(a, b);
    }

    public static Set a0(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static boolean Z(Iterable items, Object item) {
        return CollectionsKt.contains(items, item);
    }
}
