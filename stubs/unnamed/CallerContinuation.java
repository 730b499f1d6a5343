package unnamed;

/** Stands in for kotlin.coroutines.Continuation as the completion type of hand-written frames. */
public interface CallerContinuation extends kotlin.coroutines.Continuation<Object> {
}
