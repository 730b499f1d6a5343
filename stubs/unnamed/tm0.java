package unnamed;

import kotlin.jvm.functions.Function3;

/** Stands in for Kotlin's Function3 (renamed), whose call is d. */
public interface tm0 extends Function3<Object, Object, Object, Object> {
    Object d(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return d(p1, p2, p3);
    }
}
