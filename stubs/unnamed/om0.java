package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for Kotlin's Function1 (renamed), whose call is h (SelectionHandler's apply is the same call). */
public interface om0 extends Function1<Object, Object>, SelectionHandler {
    Object h(Object p1);

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }

    @Override
    default Object apply(Object value) {
        return h(value);
    }
}
