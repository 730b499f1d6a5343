package unnamed

/** What PermissionCoroutine kind 0 does with the latest event of its channel. */
fun interface EventHandler {
    suspend fun handle(event: Any?, source: StateHolder, target: StateHolder)
}

/** One event's run (kind 1), launched per event by PermissionCoroutine kind 0. */
class EventTask(
    @JvmField val event: Any?,
    @JvmField val handler: EventHandler,
    @JvmField val source: StateHolder,
    @JvmField val target: StateHolder,
    completion: Continuation,
    @JvmField val kind: Byte,
) : ScopeBlock {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        callSuspend(completion as Continuation) { handler.handle(event, source, target); UnitValue.INSTANCE }
}
