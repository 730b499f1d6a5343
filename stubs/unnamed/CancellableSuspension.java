package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Stands in for kotlinx's CancellableContinuationImpl as hand-written frames build it
 * (mode, delegate); hands on to the real one.
 */
public final class CancellableSuspension implements Continuation<Object> {
    public final CancellableContinuationImpl<Object> continuation;

    /**
     * The resume mode comes first here, the reverse of kotlinx's CancellableContinuationImpl
     * constructor; both are passed on in its order.
     */
    public CancellableSuspension(int resumeMode, Continuation<Object> delegate) {
        continuation = new CancellableContinuationImpl<>(delegate, resumeMode);
    }

    public void initCancellability() {
        continuation.initCancellability();
    }

    public Object getResult() {
        return continuation.getResult();
    }

    public CancellableContinuation<Object> getCancellable() {
        return continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
