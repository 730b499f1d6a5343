// Stands in for kotlinx.coroutines' Channel, its iterator, ChannelResult.getOrNull and the Channel()
// factory, under the names PermissionCoroutine and collectObservedValues call; over the real Channel.
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult

class EventChannel(capacity: Int) {
    private val channel = Channel<Any?>(capacity)

    fun iterator(): EventIterator = EventIterator(channel.iterator())

    /** The boxed ChannelResult (ChannelResults.getOrNull reads it). */
    fun tryReceive(): Any? = channel.tryReceive()

    suspend fun receive(): Any? = channel.receive()

    fun trySend(value: Any?) {
        channel.trySend(value)
    }
}

class EventIterator(private val iterator: ChannelIterator<Any?>) {
    fun hasNext(frame: Continuation): Any? = callSuspend(frame) { iterator.hasNext() }

    fun next(): Any? = iterator.next()
}

object ChannelResults {
    @JvmStatic
    fun getOrNull(result: Any?): Any? = (result as ChannelResult<*>).getOrNull()
}

object ChannelFactory {
    /** Channel(capacity) with the overflow and undelivered-element arguments defaulted (mask). */
    @JvmStatic
    fun create(capacity: Int, mask: Int, onUndelivered: Any?): EventChannel = EventChannel(capacity)
}

/** Stands in for CoroutineContext as SessionCoroutine names it. */
typealias SessionContext = kotlin.coroutines.CoroutineContext
