package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Calls the function objects the files hand to the runtime (Kotlin function types). */
final class Lambdas {
    private Lambdas() {
    }

    static Object invoke0(Object fn) {
        return ((Function0) fn).invoke();
    }

    static Object invoke1(Object fn, Object a) {
        return ((Function1) fn).invoke(a);
    }

    static Object invoke2(Object fn, Object a, Object b) {
        return ((Function2) fn).invoke(a, b);
    }

    static Object invoke3(Object fn, Object a, Object b, Object c) {
        return ((Function3) fn).invoke(a, b, c);
    }
}
