package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for Kotlin's function type: a no-argument function (Function0) as click handlers name it. */
public interface ClickCallback extends Function0<Object>, CallbackBase {
    @Override
    Object invoke();
}
