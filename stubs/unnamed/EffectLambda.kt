package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Stands in for SnackbarHost's effect: while a request is shown, waits the short snackbar duration
 * (4 s), then dismisses it (resumes the runner that published it).
 */
class EffectLambda(private val request: Recipient?, handle: UiHandle?, completion: Any?, kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Any? = {
            if (request is ActiveRequest) {
                kotlinx.coroutines.delay(4000L)
                if (request.continuation.cancellable.isActive) request.continuation.resumeWith(Result.success(Unit))
            }
            Unit
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Any?>)
    }
}
