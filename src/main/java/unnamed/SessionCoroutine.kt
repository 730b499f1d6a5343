/*
 * Runs an AsyncResponseHandler, built from config, forceRefresh, notifyUser and onResult, inside
 * sessionContext and returns the handler's result. invoke makes a fresh copy through create and
 * starts it with Unit. started tells a resumed call to return the value that withContext produced
 * instead of starting again.
 */
package unnamed

class SessionCoroutine(
    @JvmField val sessionContext: SessionContext,
    @JvmField val config: SessionConfig,
    @JvmField val forceRefresh: Boolean,
    @JvmField val notifyUser: Boolean,
    @JvmField val onResult: SelectionHandler,
    continuation: Continuation
) : SuspendLambda(2, continuation), ScopeBlock {
    @JvmField
    var started: Boolean = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val s = scope as CoroutineScope
        return (create(completion as Continuation, s) as SessionCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation, value: Any?): Continuation {
        val notifyUser = this.notifyUser
        val onResult = this.onResult
        // The scope argument is dropped; the copy needs only the constructor values.
        return SessionCoroutine(sessionContext, config, forceRefresh, notifyUser, onResult, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        if (started) {
            if (started) {
                ResultChecks.throwOnFailure(result)
                // On resume, result holds the handler's value, which becomes the block's result
                // once it has been checked for failure.
                return result
            }
            Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        val onResult = this.onResult
        val config = this.config
        val forceRefresh = this.forceRefresh
        val notifyUser = this.notifyUser
        val handler = AsyncResponseHandler(config, forceRefresh, notifyUser, onResult, null)
        this.started = true
        // Runs the handler in the session's context
        val outcome = CoroutineBuilders.withContext(sessionContext, handler, this)
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (outcome === suspended) {
            return suspended
        }
        return outcome
    }
}
