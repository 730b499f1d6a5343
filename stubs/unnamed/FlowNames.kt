// Stands in for kotlinx.coroutines' flow names as MailViewModel calls them; each hands on to the
// real one. kn2 (in MutableStateValue.kt) is the state StateFactory makes, so one object serves both.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

typealias a52<T> = StateFlow<T>
typealias fj2<T> = MutableSharedFlow<T>
typealias yk = BufferOverflow

/** EmptyCoroutineContext. */
object fc0 {
    @JvmField
    val f: CoroutineContext = EmptyCoroutineContext
}

/** SharingStarted: `a` Eagerly, `a()` Lazily. */
object kj2 {
    @JvmField
    val a: SharingStarted = SharingStarted.Eagerly

    @JvmStatic
    fun a(): SharingStarted = SharingStarted.Lazily
}

/** MutableStateFlow(value). */
object ae0 {
    @JvmStatic
    fun <T> f(value: T): kn2<T> = MutableStateValue(MutableStateFlow(value))

    /** Icons.Outlined.CloudOff (art missing). */
    @JvmStatic
    fun q(): ImageVector = ImageVector.placeholder("Outlined.CloudOff")
}

/** stateIn (L) and MutableSharedFlow (k: extra buffer capacity, default mask, marker). */
open class gc3 {
    companion object {
        @JvmStatic
        fun <T> L(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initial: T): StateFlow<T> =
            flow.stateIn(scope, started, initial)

        @JvmStatic
        fun k(extraBufferCapacity: Int, mask: Int, marker: Any?): MutableSharedFlow<Any?> =
            MutableSharedFlow(extraBufferCapacity = extraBufferCapacity)

        /** The search scope chips' labels (ComposableSingletons; ActionHandler kinds 8 and 9). */
        @JvmField
        val j: ComposeState = ComposeLambda(-8, ActionHandler(8))

        @JvmField
        val k: ComposeState = ComposeLambda(-9, ActionHandler(9))
    }
}

/** combine(a, b, transform). */
class CombinedFlow(a: Flow<*>, b: Flow<*>, transform: suspend (Any?, Any?) -> Any?, mask: Int) :
    Flow<Any?> by combine(a, b, transform)

/** combine(a, b, c, transform) over an array of three flows. */
class CombinedArrayFlow(flows: Array<Flow<*>>, transform: suspend (Any?, Any?, Any?) -> Any?, mask: Int) :
    Flow<Any?> by combine(flows[0], flows[1], flows[2], transform)
