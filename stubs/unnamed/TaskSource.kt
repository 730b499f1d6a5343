// Stands in for Play services' Task internals (the task behind TaskCompletionSource, its listener
// queue) and kotlinx-coroutines-play-services' await, under renamed names.
package unnamed

/** A task completed once by CompletionSource: outcome holds its result or exception. */
class TaskSource {
    @JvmField
    var lock: Any = Any()

    @JvmField
    var notifier: Any? = null

    @JvmField
    var complete = false

    @JvmField
    var outcome: Any? = null

    @JvmField
    var payload: Any? = null

    fun checkNotComplete() {
        check(!complete) { "Task is already complete" }
    }

    /** await(): the task's result, or its exception thrown; suspends until it completes. */
    fun runTask(unused: Any?, completion: Continuation): Any? {
        val frame = if (completion is ResumableCallback && completion.offset < 0) {
            completion.also { it.offset -= Int.MIN_VALUE }
        } else {
            ResumableCallback(this, mz.of(completion!!))
        }
        if (frame.offset == 0) {
            synchronized(lock) {
                if (!complete) {
                    frame.offset = 1
                    (notifier as TaskNotifier).waiters.add(frame.intercepted())
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
        } else {
            ResultChecks.throwOnFailure(frame.result)
        }
        val result = outcome
        if (result is Exception) {
            throw result
        }
        return payload ?: result
    }
}

/** The task's listener queue: dispatch resumes everyone waiting for it. */
class TaskNotifier {
    @JvmField
    val waiters = ArrayList<kotlin.coroutines.Continuation<Any?>>()

    fun dispatch(source: TaskSource) {
        val ready = synchronized(source.lock) { ArrayList(waiters).also { waiters.clear() } }
        for (waiter in ready) {
            waiter.resumeWith(Result.success(UnitValue.INSTANCE))
        }
    }
}
