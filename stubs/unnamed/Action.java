package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for Kotlin's function type: a one-argument function (Function1). */
public interface Action extends Function1<Object, Object> {
}
