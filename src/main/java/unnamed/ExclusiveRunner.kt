/*
 * Lets one request run at a time. runExclusive takes the mutex, publishes the request paired with
 * a cancellable waiter into currentRequest, and suspends until that waiter is resumed. It then
 * clears currentRequest and releases the mutex. The function is written as a resumable state
 * machine: the frame's label records whether it is at the lock (1) or waiting on the request (2),
 * and the frame saves the request and mutex so a resume can restore them. Once the lock is held,
 * currentRequest is reset to null and the mutex unlocked before the outcome returns or the failure
 * is rethrown.
 */
package unnamed

class ExclusiveRunner {
    @JvmField
    val mutex: Mutex = Mutex()

    @JvmField
    val currentRequest: MutableStateFlow = StateFlows.create(null)

    fun runExclusive(request: RunRequest, block: Continuation): Any? {
        val frame: RunExclusiveContinuation
        // A frame with the sign bit set in its label is this call being resumed. Clearing the bit
        // restores the real label; otherwise a new frame wraps the caller's continuation.
        if (block is RunExclusiveContinuation && (block.label and Int.MIN_VALUE) != 0) {
            frame = block
            frame.label = frame.label - Int.MIN_VALUE
        } else {
            frame = RunExclusiveContinuation(this, block)
        }
        var pending = request
        var outcome = frame.result
        val label = frame.label
        val current = this.currentRequest
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        lateinit var held: Mutex
        run released@{
            lateinit var failure: Throwable
            run failed@{
                if (label != 0) {
                    if (label != 1) {
                        // Label 2 means the waiter was resumed. Even a failed result still goes
                        // through the cleanup that clears currentRequest and unlocks.
                        if (label == 2) {
                            held = frame.mutex
                            try {
                                ResultChecks.throwOnFailure(outcome)
                                return@released
                            } catch (e: Throwable) {
                                failure = e
                                return@failed
                            }
                        }
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    held = frame.mutex
                    pending = frame.request
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    frame.request = pending
                    held = mutex
                    frame.mutex = held
                    // The request and mutex are stored before lock so that a resume at label 1 can
                    // take them back from the frame.
                    frame.label = 1
                    if (held.lock(frame) === suspended) {
                        return suspended
                    }
                }
                try {
                    frame.request = pending
                    frame.mutex = held
                    frame.label = 2
                    // Publishes the request together with the continuation that completes it
                    val waiter = CancellableSuspension(1, ContinuationUtils.intercepted(frame))
                    waiter.initCancellability()
                    // Readers of currentRequest see the pending request together with its waiter;
                    // this call stays suspended until that waiter is resumed.
                    current.setValue(ActiveRequest(pending, waiter))
                    outcome = waiter.getResult()
                    if (outcome === suspended) {
                        return suspended
                    }
                    return@released
                } catch (e: Throwable) {
                    failure = e
                }
            }
            // Failure path: the published request is cleared and the failure rethrown, and the
            // mutex is unlocked on the way out, even if clearing itself throws.
            try {
                current.setValue(null)
                throw failure
            } catch (e: Throwable) {
                held.unlock(null)
                throw e
            }
        }
        // Success path: the request is cleared, then the mutex is unlocked and the waiter's result
        // returned.
        try {
            current.setValue(null)
        } catch (e: Throwable) {
            held.unlock(null)
            throw e
        }
        held.unlock(null)
        return outcome
    }
}
