package unnamed

/** The repository as LoadStateContinuation re-enters it: loadState with its frame. */
interface MailRepository2 {
    fun loadState(from: Long, to: Long, frame: Continuation): Any?
}
