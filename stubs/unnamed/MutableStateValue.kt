package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stands in for kotlinx.coroutines' StateFlowImpl as the files call it: `update(expect, value)` is
 * its updateState (no expected value sets unconditionally), also named kn2 with `i`. Hands on to
 * the real MutableStateFlow.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableStateValue<T>(private val flow: MutableStateFlow<T>) : kn2<T>, MutableStateFlow<T> by flow {
    @Suppress("UNCHECKED_CAST")
    fun update(expect: Any?, value: T): Boolean =
        if (expect == null) { flow.value = value; true } else flow.compareAndSet(expect as T, value)

    override fun i(expect: Any?, value: T): Boolean = update(expect, value)
}

/** MutableStateFlow under its other name (MailViewModel, SystemLabels); MutableStateValue is it. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface kn2<T> : MutableStateFlow<T> {
    fun i(expect: Any?, value: T): Boolean
}
