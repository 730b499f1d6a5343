package unnamed

/*
 * Stand in for a renamed modifier-node pair TypedMapFunction kinds 17 (attach) and 18 (detach)
 * drive: MailSyncTask is the node, TaskRegistry the owner-level state it registers in (handler,
 * pending work, the recorded node, its handles by id and their observers). The tree's SyncState is
 * WorkManager's Operation.State, so this state has its own name.
 */
class MessageId

class MessageHandle {
    @JvmField var disposed = false
    fun dispose() { disposed = true }
}

class HandleMap : HashMap<MessageId, MessageHandle>() {
    fun take(id: MessageId): Any? = remove(id)
}

class ObserverList : ArrayList<MessageId>()

class TaskConfig(val callback: SelectionHandler?, val current: Any?)

class TaskRegistry {
    @JvmField var released = false
    @JvmField var pendingBlock: Any? = null
    @JvmField var pendingParams: Any? = null
    @JvmField var handler: SelectionHandler? = null
    @JvmField var entries: HandleMap? = HandleMap()
    @JvmField var observers: ObserverList? = ObserverList()
    @JvmField var recorded: MailSyncTask? = null
    @JvmField var position = 0L
    @JvmField var time = 0L

    fun reset() { recorded = null }

    fun record(task: MailSyncTask, position: Long, time: Long) {
        recorded = task
        this.position = position
        this.time = time
    }

    fun release(handle: MessageHandle) { if (handle.disposed) released = true }
}

class MailSyncTask(@JvmField val state: TaskRegistry, @JvmField val config: TaskConfig, @JvmField val messageId: MessageId?) {
    @JvmField var attached = false
    fun isAttached() = attached
}
