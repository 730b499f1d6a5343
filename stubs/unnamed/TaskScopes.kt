// Stands in for kotlinx.coroutines' CoroutineScope as the settings list names it (TaskScope).
package unnamed

import kotlin.coroutines.CoroutineContext

/** A coroutine scope; of() wraps a context (a composition's remembered scope). */
interface TaskScope : kotlinx.coroutines.CoroutineScope {
    companion object {
        @JvmStatic
        fun of(context: CoroutineContext): TaskScope = object : TaskScope {
            override val coroutineContext = context
        }
    }
}

/** Kotlin's EnumEntries as a plain list (SwipeAction.options). */
class EntryList(entries: List<Any?>) : List<Any?> by entries
