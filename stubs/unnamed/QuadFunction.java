package unnamed;

import kotlin.jvm.functions.Function4;

/** Stands in for Kotlin's function type: a four-argument function (Function4). */
public interface QuadFunction extends Function4<Object, Object, Object, Object, Object> {
}
