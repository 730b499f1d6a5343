// Stands in for the Compose runtime pieces LifecycleDispatcher (RememberEventDispatcher, in
// MailRepository.kt) works with: MutableVector, MutableScatterSet (the real androidx.collection
// one), RememberObserverHolder, PausedCompositionRemembers, RememberObserver with onAbandoned,
// the node release callback, side effects and the composition trace context.
package unnamed

import androidx.collection.MutableScatterSet

/** MutableVector: content holds the first size elements. */
class ObjectVector(initial: Array<out Any?>) {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(maxOf(initial.size, 1))

    @JvmField
    var size = 0

    fun add(element: Any?): Boolean {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
        return true
    }

    fun remove(element: Any?): Boolean {
        val i = content.indexOf(element)
        if (i < 0 || i >= size) return false
        System.arraycopy(content, i + 1, content, i, size - i - 1)
        content[--size] = null
        return true
    }

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}

/** MutableScatterSet. */
class ObjectSet {
    private val set = MutableScatterSet<Any?>()

    fun add(element: Any?) = set.add(element)

    fun contains(element: Any?) = set.contains(element)

    fun remove(element: Any?) = set.remove(element)

    fun clear() = set.clear()
}

/** RememberObserver, with the abandon call a value gets when its composition is dropped. */
interface RememberedObserver {
    fun onRemembered()

    fun onForgotten()

    fun onAbandoned()
}

/** RememberObserverHolder: an observer as remembered in a slot. */
class ObserverHolder(@JvmField val observer: RememberedObserver)

/** PausedCompositionRemembers: observers remembered by a paused composition, dispatched together. */
class ObserverGroup(@JvmField val children: ObjectVector) : RememberedObserver {
    private fun each(call: (RememberedObserver) -> Unit) {
        for (i in 0 until children.size) call((children.content[i] as ObserverHolder).observer)
    }

    override fun onRemembered() = each { it.onRemembered() }

    override fun onForgotten() = each { it.onForgotten() }

    override fun onAbandoned() = each { it.onAbandoned() }
}

/** ComposeNodeLifecycleCallback as a leaving node is told. */
interface NodeCallback {
    fun release()

    fun releasePaused()
}

/** A side effect to run after the changes are applied. */
fun interface Effect {
    fun run()
}

/** The composition's trace context, attached to a failure in a remember callback. */
open class TraceContext

class FailureContext(@JvmField val context: TraceContext, @JvmField val instance: Any?, @JvmField val kind: Int)

object ErrorTraces {
    @JvmStatic
    fun attachContext(error: Throwable, context: FailureContext) {
        error.addSuppressed(IllegalStateException("in composition, while dispatching ${context.instance}"))
    }
}
