package unnamed

/**
 * Something run once with the caller's frame (a suspend call in compiled form): RefreshCoroutine
 * runs it; ThreadLoadContinuation and ContinuationRetryState are load's frames. The conversation's
 * view model is the one that loads its thread this way. Loader is the same interface.
 */
interface ThreadSource {
    fun load(completion: Continuation): Any?
}

typealias Loader = ThreadSource
