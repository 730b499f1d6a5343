package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stands in for Compose's LaunchedEffectImpl: starts its suspend block when remembered, cancels it when it leaves. */
public final class EffectHolder implements RememberObserver {
    public final EffectContext context;
    public final Object block;
    private Job job;

    public EffectHolder(EffectContext context, Object block) {
        this.context = context;
        this.block = block;
    }

    @Override
    public void onRemembered() {
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context.context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            // Compose cancels with a left-composition cause and then clears the job; this stub
            // passes a null cause.
            job.cancel(null);
        }
    }
}
