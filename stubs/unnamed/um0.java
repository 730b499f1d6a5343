package unnamed;

import kotlin.jvm.functions.Function4;

/** Stands in for Kotlin's Function4 (renamed), whose call is n. */
public interface um0 extends Function4<Object, Object, Object, Object, Object> {
    Object n(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return n(p1, p2, p3, p4);
    }
}
