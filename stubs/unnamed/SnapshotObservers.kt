// Stands in for snapshotFlow's pieces (collectObservedValues): the read-observing helper and its
// observer manager. Any state write (gw1) signals every registered channel to read again.
package unnamed

import java.util.concurrent.CopyOnWriteArraySet

typealias ValueCollector = xg0<Any?>

interface ObserverManager {
    fun unregister(channel: EventChannel)

    fun dispose()
}

class DefaultObserverManager : ObserverManager {
    private val channels = CopyOnWriteArraySet<EventChannel>()

    fun register(channel: EventChannel) {
        if (channels.add(channel)) {
            managers.add(this)
        }
    }

    override fun unregister(channel: EventChannel) {
        channels.remove(channel)
    }

    override fun dispose() {
        channels.clear()
        managers.remove(this)
    }

    companion object {
        private val managers = CopyOnWriteArraySet<DefaultObserverManager>()

        @JvmStatic
        fun stateWritten() {
            for (manager in managers) {
                for (channel in manager.channels) {
                    channel.trySend(UnitValue.INSTANCE)
                }
            }
        }
    }
}

class TaskHelper(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField
    var observerManager: Any? = null

    /** The producer's value; later writes signal the channel. */
    fun readObserved(signals: EventChannel, producer: ClickCallback): Any? {
        (observerManager as DefaultObserverManager).register(signals)
        return producer.invoke()
    }
}
