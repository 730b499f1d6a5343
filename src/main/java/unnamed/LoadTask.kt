package unnamed

import kotlinx.coroutines.CancellationException

/**
 * The thread list's paging effect: once the list is scrolled near its end, with threads shown and
 * no page loading, the folder's next page is loaded for each account shown (where there is one).
 */
class LoadTask(
    val model: MailViewModel, val loading: StateHolder, val nearEnd: ComposeState, val threads: StateHolder, completion: Continuation?
) : SuspendBlock {
    override fun invoke(scope: Any?, completion: Any?): Any? = callSuspend(completion as Continuation) {
        if (nearEnd.getValue() == true && loading.getValue() != true && (threads.getValue() as List<*>?)?.isNotEmpty() == true) {
            model.isLoading.i(null, true)
            try {
                for (email in model.targetAccounts()) {
                    model.repository.loadFolder(email, model.selectedFolder.value, false)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                model.lastError.i(null, model.userMessageFor(e))
            } finally {
                model.isLoading.i(null, false)
            }
        }
        UnitResult.INSTANCE
    }
}
