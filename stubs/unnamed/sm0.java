package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for Kotlin's Function2 (renamed), whose call is f. */
public interface sm0 extends Function2 {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
