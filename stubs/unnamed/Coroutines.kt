// Stands in for the Kotlin and kotlinx coroutine and flow names the decompiled files use under
// other names or without import; each hands on to the real stdlib or kotlinx.coroutines.
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/** Nullable, as the frames pass null for a completion they do not have yet. */
typealias Continuation = kotlin.coroutines.Continuation<Any?>?
typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias ValuePair = Pair<Any?, Any?>
typealias ValueTriple = Triple<Any?, Any?, Any?>
/** Ref.ObjectRef. */
typealias ObjectRef = h62<Any?>
typealias FlowSink = xg0<Any?>
typealias wg0<T> = Flow<T>
typealias QueryFlow = Flow<Any?>

/** Ref.ObjectRef: a local captured by a lambda. */
class h62<T> {
    @JvmField
    var f: T? = null
}

/** Ref.IntRef. */
class f62 {
    @JvmField
    var f: Int = 0
}

/** FlowCollector under its renamed emit. */
interface xg0<T> : FlowCollector<T> {
    suspend fun l(value: T)

    override suspend fun emit(value: T) = l(value)
}

/** Runs a real suspend call for a hand-written frame: the frame is resumed with its result. */
fun callSuspend(frame: kotlin.coroutines.Continuation<*>?, block: suspend () -> Any?): Any? {
    @Suppress("UNCHECKED_CAST")
    return block.startCoroutineUninterceptedOrReturn(frame as kotlin.coroutines.Continuation<Any?>)
}

/** Starts a suspend block object (ScopeBlock: invoke(scope, continuation)) in the caller. */
suspend fun ScopeBlock.runIn(scope: kotlinx.coroutines.CoroutineScope): Any? =
    suspendCoroutineUninterceptedOrReturn { invoke(scope, it) }

/** Flow.collect called with an explicit continuation, as hand-written frames call it. */
fun <T> Flow<T>.collect(collector: FlowCollector<T>, frame: kotlin.coroutines.Continuation<*>): Any? =
    callSuspend(frame) { collect(collector) }

/** coroutineScope, for blocks given as ScopeBlock objects. */
object Scopes {
    @JvmStatic
    suspend fun concurrently(block: ScopeBlock): Any? = coroutineScope { block.runIn(this) }
}

/** ChannelFlowOperator: a flow built over an upstream flow. */
abstract class ChainedFlow(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow
) : Flow<Any?> {
    abstract suspend fun flowCollect(collector: FlowCollector<Any?>)

    override suspend fun collect(collector: FlowCollector<Any?>) =
        // A channel flow, so the transform may emit from the child coroutines it launches.
        kotlinx.coroutines.flow.channelFlow { flowCollect(FlowCollector { send(it) }) }
            .buffer(capacity, onBufferOverflow).flowOn(context).collect(collector)
}

/** kotlinx Mutex as hand-written frames call it: lock with an explicit continuation. */
class Mutex {
    @JvmField
    val mutex = kotlinx.coroutines.sync.Mutex()

    fun lock(frame: kotlin.coroutines.Continuation<*>): Any? = callSuspend(frame) { mutex.lock() }

    fun unlock(owner: Any?) = mutex.unlock(owner)
}

/** kotlinx Mutex under the repository's name, one per account. */
class AccountLock : kotlinx.coroutines.sync.Mutex by kotlinx.coroutines.sync.Mutex()

/** MutableStateFlow with Java-style accessors; flow is the real state flow. */
class MutableStateFlow(initial: Any?) {
    @JvmField
    val flow = kotlinx.coroutines.flow.MutableStateFlow(initial)

    fun getValue(): Any? = flow.value

    fun setValue(value: Any?) {
        flow.value = value
    }
}

/** The MutableStateFlow() factory. */
object StateFlows {
    @JvmStatic
    fun create(initial: Any?) = MutableStateFlow(initial)
}

/** kotlinx delay under its renamed holder; also Compose UI's Modifier.clip (f) and RectangleShape (C), plain Views drawing no clip. */
object f42 {
    @JvmStatic
    suspend fun j(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    @JvmField val C: Any = RoundedShape(0f)

    @JvmStatic
    fun f(modifier: Any?, shape: Any?): ChainableModifier = Mod.of(modifier)

    /** jsoup's log of a failed selector self-check. */
    @JvmStatic
    fun F(message: String) {
        android.util.Log.w("jsoup", message)
    }
}

/** launch and withContext for blocks given as ScopeBlock objects (kz0.B is launch too). */
object CoroutineBuilders {
    /** launch(scope, context, start, block); bit 1 of mask defaults the context, bit 2 the start. */
    @JvmStatic
    fun launch(scope: Any?, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: ScopeBlock, mask: Int): kotlinx.coroutines.Job =
        (scope as kotlinx.coroutines.CoroutineScope).launch(
            if (mask and 1 != 0 || context == null) kotlin.coroutines.EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) kotlinx.coroutines.CoroutineStart.DEFAULT else start
        ) { block.runIn(this) }

    /** withContext(context, block) called with an explicit continuation. */
    @JvmStatic
    fun withContext(context: kotlin.coroutines.CoroutineContext, block: ScopeBlock, frame: kotlin.coroutines.Continuation<*>): Any? =
        callSuspend(frame) { kotlinx.coroutines.withContext(context) { block.runIn(this) } }
}
