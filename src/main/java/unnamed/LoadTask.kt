package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The thread list's paging effect: once the list is scrolled near its end, with threads shown and
 * no page loading, the folder's next page is loaded for each account shown that still has one. The
 * load runs on the view model's scope, so the effect's restart that its own isLoading change causes
 * does not cancel it.
 */
class LoadTask(
    val model: MailViewModel, val loading: StateHolder, val nearEnd: ComposeState, val threads: StateHolder, completion: Continuation?
) : SuspendBlock {
    override fun invoke(scope: Any?, completion: Any?): Any? = callSuspend(completion as Continuation) {
        if (nearEnd.getValue() == true && loading.getValue() != true && (threads.getValue() as List<*>?)?.isNotEmpty() == true) {
            val folder = model.selectedFolder.value
            val emails = model.targetAccounts().filter { MailRepository.folderKey(it, folder) !in model.repository.exhaustedFolders }
            if (emails.isNotEmpty()) {
                model.isLoading.i(null, true)
                model.viewModelScope.launch {
                    try {
                        for (email in emails) {
                            model.repository.loadFolder(email, folder, false)
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        model.lastError.i(null, model.userMessageFor(e))
                    } finally {
                        model.isLoading.i(null, false)
                    }
                }
            }
        }
        UnitResult.INSTANCE
    }
}
