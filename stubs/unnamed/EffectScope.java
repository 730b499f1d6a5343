package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/** Stands in for Compose's rememberCoroutineScope scope: runs on the main dispatcher, cancelled when it leaves. */
public final class EffectScope implements CoroutineResult, CoroutineScope, RememberObserver, TaskScope {
    private final CoroutineContext context;

    public EffectScope(CoroutineContext dispatcher) {
        context = SupervisorKt.SupervisorJob(null).plus(dispatcher);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        JobKt.cancel(context, null);
    }
}
