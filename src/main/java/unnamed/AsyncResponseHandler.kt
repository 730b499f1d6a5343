package unnamed

/** A session's work (SessionCoroutine runs it in the session's context). */
fun interface SessionConfig {
    suspend fun run(forceRefresh: Boolean, notifyUser: Boolean): Any?
}

/** Runs the session's work and hands its result to onResult. */
class AsyncResponseHandler(
    @JvmField val config: SessionConfig,
    @JvmField val forceRefresh: Boolean,
    @JvmField val notifyUser: Boolean,
    @JvmField val onResult: SelectionHandler,
    completion: Continuation,
) : ScopeBlock {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        callSuspend(completion as Continuation) { onResult.apply(config.run(forceRefresh, notifyUser)) }
}
