package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for Kotlin's Function0 (renamed), whose call is a; implementers override a or invoke. */
public interface dm0 extends Function0<Object> {
    default Object a() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return a();
    }
}
