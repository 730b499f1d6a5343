package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands in for the composer's effect coroutine context (the main dispatcher). */
public final class EffectContext {
    public final CoroutineContext context;

    public EffectContext(CoroutineContext context) {
        this.context = context;
    }
}
