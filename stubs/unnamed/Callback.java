package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for Kotlin's function type: a no-argument function (Function0); it is handed on where a ClickCallback is taken. */
public interface Callback extends Function0<Object>, ClickCallback {
}
