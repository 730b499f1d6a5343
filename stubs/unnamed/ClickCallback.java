package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for Kotlin's function type: a no-argument function (Function0) as click handlers name it.
 * It is passed where a dm0 is taken, so it is one (its a calls invoke).
 */
public interface ClickCallback extends Function0<Object>, dm0, CallbackBase {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
