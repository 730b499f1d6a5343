// Stands in for the library pieces ContinuationDispatcher reaches: kotlinx's launch (kz0.B), Job,
// CoroutineStart and ChildCancelledException for transformLatest (kind 0), and the Compose pieces
// of kinds 1 and 2, which no app code builds: a text field's input session and an indication
// node's interaction flags (the renderer here draws no ripple, so invalidating draws nothing).
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

typealias b01 = Job
typealias v00 = CoroutineStart

/** Job.cancel(cause). */
fun Job.f(cause: CancellationException) = cancel(cause)

/** Job.join(). */
suspend fun Job.G() = join()

/** ChildCancelledException: cancels the previous transform of transformLatest. */
class uo(message: String) : CancellationException(message)

/** launch (B); bit 1 of mask defaults the context, bit 2 the start. Also collectAsState (u) and the Drafts icon getter (w). */
object kz0 {
    @JvmStatic
    fun B(scope: Any?, context: CoroutineContext?, start: CoroutineStart?, block: ScopeBlock, mask: Int): Job =
        CoroutineBuilders.launch(scope, context, start, block, mask)

    @JvmStatic
    fun u(flow: Any?, composer: ComposerImpl): gw1 = Effects.collectAsState(flow as kotlinx.coroutines.flow.StateFlow<*>, composer)

    /** Icons.Outlined.Drafts (art missing). */
    @JvmStatic
    fun w(): ImageVector = ImageVector.placeholder("Outlined.Drafts")
}

/** A text field's state: b() is whether it has focus; session is the value its open input session edits. */
class y61 {
    @JvmField
    var hasFocus = false

    @JvmField
    var session: Any? = null

    fun b() = hasFocus
}

/** ImeOptions. */
class gv0

/** A text field's value (l()) and its ImeOptions (b). */
class gv2(@JvmField val value: Any?, @JvmField val b: gv0) {
    fun l() = value
}

/** TextInputService: the field whose input session is open. */
class tv2 {
    @JvmField
    var current: y61? = null
}

/** The text field's input session: start (V) and end (x). */
object p6 {
    @JvmStatic
    fun V(service: tv2, state: y61, value: Any?, imeOptions: gv0, options: gv0) {
        service.current = state
        state.session = value
    }

    @JvmStatic
    fun x(state: y61) {
        state.session = null
    }

    /** Icons.Outlined.ErrorOutline (art missing). */
    @JvmStatic
    fun D(): ImageVector = ImageVector.placeholder("Outlined.ErrorOutline")
}

/** Interaction and its kinds: press, release, cancel; hover enter, exit; focus, unfocus. */
interface yy0
class s12 : yy0
class t12 : yy0
class r12 : yy0
class ur0 : yy0
class vr0 : yy0
class ni0 : yy0
class oi0 : yy0

/** An indication node: pressed (u), hovered (v) and focused (w). */
open class o20 {
    @JvmField
    var u = false

    @JvmField
    var v = false

    @JvmField
    var w = false

    open fun invalidateDraw() {}
}

/** invalidateDraw(node). */
object nj {
    @JvmStatic
    fun z(node: o20) = node.invalidateDraw()
}
