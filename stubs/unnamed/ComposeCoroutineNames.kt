// Stands in for the library names ComposeActionCoroutine's merged bodies use: kotlinx.coroutines
// (Job, delay, combine, buffer, debounce, shared flows), Room's Transactor, and the foundation and
// material pieces of its library kinds (scroll fling, cursor blink, press animation). Each hands on
// to the real call where one exists.
@file:OptIn(kotlinx.coroutines.FlowPreview::class)

package unnamed

import androidx.room.Transactor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive

typealias Scope = kotlinx.coroutines.CoroutineScope
typealias JobHandle = Job
typealias DataFlow = Flow<Any?>
typealias SourceFlow = Flow<Any?>
typealias ValueSink = FlowCollector<Any?>
typealias OverflowPolicy = BufferOverflow
typealias DbConnection = Transactor
typealias TransactionMode = Transactor.SQLiteTransactionType

fun Scope.scopeContext(): CoroutineContext = coroutineContext

fun Job.join(frame: Continuation): Any? = callSuspend(frame) { join() }

fun ReceiveChannel<Any?>.receive(frame: Continuation): Any? = callSuspend(frame) { receive() }

fun Transactor.inTransaction(frame: Continuation): Any? = callSuspend(frame) { inTransaction() }

fun Transactor.withTransaction(mode: Transactor.SQLiteTransactionType, block: ConnectionLambda, frame: Continuation): Any? =
    callSuspend(frame) { withTransaction(mode) { block.observer.refresh(this) } }

/** KotlinNothingValueException: a Nothing-typed call returned. */
class NothingValueException : RuntimeException()

object EmptyContext {
    @JvmField
    val INSTANCE: CoroutineContext = EmptyCoroutineContext
}

object EmptySetRef {
    @JvmField
    val INSTANCE: Set<Any?> = emptySet()
}

object DelayUtils {
    @JvmStatic
    fun delay(millis: Long, frame: Continuation): Any? = callSuspend(frame) { kotlinx.coroutines.delay(millis) }

    @JvmStatic
    fun awaitCancellation(frame: Continuation): Any? = callSuspend(frame) { kotlinx.coroutines.awaitCancellation() }
}

object ContextChecks {
    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context.isActive
}

object Launcher {
    @JvmStatic
    fun launchDefault(scope: Scope, context: CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: ScopeBlock, mask: Int): Job =
        CoroutineBuilders.launch(scope, context, start, block, mask)
}

object ListHelpers {
    @JvmStatic
    fun concat(a: List<*>, b: List<*>): List<Any?> = a + b
}

object FlowOps {
    @JvmStatic
    fun debounce(flow: Flow<Any?>, millis: Long): Flow<Any?> = flow.debounce(millis)
}

/** combine over an array of flows; its value is the list of their latest values. */
class CombinedFlowLambda(flows: Array<DataFlow>, kind: Int) : Flow<Any?> by combine(*flows, transform = { it.toList() })

/** A state flow seen as a plain flow. */
class StateFlowView(flow: StateFlow<Any?>, kind: Int) : Flow<Any?> by flow

/** A flow buffered with the given capacity and overflow policy, run in context. */
class BufferedChannelFlow(flow: Flow<Any?>, context: CoroutineContext, capacity: Int, overflow: BufferOverflow) :
    Flow<Any?> by flow.buffer(capacity, overflow).flowOn(context)

/** The intermediate operator before the autosave's debounce (kind 2): every value but the first, which is the loaded draft itself. */
class FlowTransformLambda(flow: Flow<Any?>, kind: Int) : Flow<Any?> by flow.drop(1)

/** Emits every value into sink. */
class ForwardingCollector(@JvmField val sink: ValueSink, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = sink.emit(value)
}

/** A shared flow of interactions; collectInto collects it until cancelled. */
class SharedStateFlow(@JvmField val flow: SharedFlow<Any?>) {
    companion object {
        @JvmStatic
        fun collectInto(source: SharedStateFlow, collector: FlowCollector<Any?>, frame: Continuation): Any? =
            callSuspend(frame) { source.flow.collect(collector) }
    }
}

/** What owns an interaction source (null when it has none). */
fun interface InteractionOwner {
    fun stateSource(): SharedStateFlow?
}

/** Takes each collected interaction. */
fun interface StateTarget {
    fun accept(value: Any?)
}

class StateCollector(@JvmField val target: StateTarget, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = target.accept(value)
}

fun interface SuspendTask {
    fun execute(frame: Continuation): Any?
}

/** The invalidation tracker's table check, run inside a write transaction. */
fun interface TableObserver {
    suspend fun refresh(scope: Any?): Set<Int>
}

class ConnectionLambda(@JvmField val observer: TableObserver, completion: Continuation, @JvmField val kind: Int)

/** Velocity: x and y packed as two floats in one long. */
class PackedVelocity(@JvmField val packed: Long)

object VelocityMath {
    @JvmStatic
    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = Float.fromBits(packed.toInt())

    @JvmStatic
    fun scale(factor: Float, packed: Long): Long =
        ((factor * x(packed)).toRawBits().toLong() shl 32) or ((factor * y(packed)).toRawBits().toLong() and 0xffffffffL)
}

enum class ScrollOrientation { Vertical, Horizontal }

/** The scrolling node a fling acts on. */
interface ScrollNode {
    val orientation: ScrollOrientation

    fun isReversed(): Boolean

    fun fling(velocity: Float, frame: Continuation): Any?
}

/** The frame clock of a context: withFrame runs its action at the next frame (one 16 ms tick here). */
object FrameClocks {
    @JvmStatic
    fun frameClockOf(context: CoroutineContext?): FrameClocks = this

    fun withFrame(action: FrameLambda, frame: Continuation): Any? = callSuspend(frame) {
        kotlinx.coroutines.delay(16)
        action.action.invoke(System.nanoTime())
    }

    @JvmStatic
    fun of(context: CoroutineContext?): FrameClocks = this

    suspend fun withFrameNanos(onFrame: (Long) -> Any?): Any? {
        kotlinx.coroutines.delay(16)
        return onFrame(System.nanoTime())
    }
}

class FrameLambda(@JvmField val action: IndexedLambda, @JvmField val kind: Int)

/** The frame action: takes the frame time and does nothing more. */
class IndexedLambda(@JvmField val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = Unit
}

/** A float state, set through setFloatValue. */
class FloatValue(@JvmField var value: Float) {
    fun setFloatValue(value: Float) {
        this.value = value
    }
}

/** The text cursor's blink: alpha and whether it blinks. */
class CursorBlinkState(@JvmField var shouldBlink: Boolean) {
    @JvmField
    val alpha = FloatValue(1.0F)
}

/** A press interaction. */
interface PressEvent

fun interface Density {
    fun toPx(dp: Float): Float
}

/** The press animation of a button's elevation: events arrive on a channel and are animated in turn. */
abstract class PressAnimator(@JvmField val density: Density, @JvmField val events: ReceiveChannel<Any?>) {
    @JvmField
    var animationTarget: Any? = null

    @JvmField
    var job: Job? = null

    abstract fun animateTo(target: Any?, event: PressEvent, pressedPx: Float, restingPx: Float, frame: Continuation): Any?
}
