package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Stands in for Kotlin's SetsKt: g0 is setOf. */
public final class nf {
    private nf() {}

    public static Set g0(Object[] items) {
        return SetsKt.setOf(items);
    }
}
