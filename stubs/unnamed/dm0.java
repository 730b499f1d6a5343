package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for Kotlin's Function0 under its renamed name, whose call is a. */
public interface dm0 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
