/*
 * Wraps a single suspending loader.load call as a scope block, and both label values behave the
 * same. invoke builds a fresh copy through create with the same loader and label, then starts it
 * with Unit. invokeSuspend sets started, calls load, and returns COROUTINE_SUSPENDED if load
 * suspended or Unit if it finished. On a resume, started is already set, so only the result is
 * checked for failure before Unit is returned.
 */
package unnamed

class RefreshCoroutine(
    @JvmField val loader: Loader,
    continuation: Continuation,
    @JvmField val label: Byte
) : SuspendLambda(2, continuation), ScopeBlock {
    @JvmField
    var started: Boolean = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val label = this.label
        val done = UnitValue.INSTANCE
        val s = scope as CoroutineScope
        val continuation = completion as Continuation
        when (label.toInt()) {
            0 -> return (create(continuation, s) as RefreshCoroutine).invokeSuspend(done)
            else -> return (create(continuation, s) as RefreshCoroutine).invokeSuspend(done)
        }
    }

    override fun create(completion: Continuation, value: Any?): Continuation {
        val label = this.label
        val loader = this.loader
        when (label.toInt()) {
            // The copy keeps this instance's label and loader; the scope argument is not used.
            0 -> return RefreshCoroutine(loader, completion, 0.toByte())
            else -> return RefreshCoroutine(loader, completion, 1.toByte())
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        var outcome: Any? = UnitValue.INSTANCE
        val loader = this.loader
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Marked before load so that, if load suspends, the resume does not call it a
                    // second time.
                    this.started = true
                    if (loader.load(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.started = true
                    if (loader.load(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
