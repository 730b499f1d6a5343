package unnamed

/** Something RefreshCoroutine runs once: load, with the caller's frame (a suspend call in compiled form). */
interface Loader {
    fun load(completion: Continuation): Any?
}
