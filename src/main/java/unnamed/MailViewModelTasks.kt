package unnamed

import java.util.Locale
import kotlinx.coroutines.CancellationException

// MailViewModel's suspend blocks; the arity and continuation arguments are the frames' and unused.

/** The current account on file, falling back to the first one. */
class ActiveAccountTransform(arity: Int, completion: Continuation?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(accounts: Any?, current: Any?): Any? {
        val list = accounts as List<*>
        return list.firstOrNull { (it as Account).email == current } ?: list.firstOrNull()
    }
}

/** The list's query: accounts, the active account and the folder. */
class ListQueryTransform(arity: Int, completion: Continuation?, kind: Int) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(accounts: Any?, active: Any?, folder: Any?): Any? = Triple(accounts, active, folder)
}

/** Kind 7: refreshes the folder of every target account, then clears isRefreshing. */
class BackgroundTask(val model: MailViewModel, completion: Continuation?, kind: Int) : ScopeBlock {
    override fun invoke(scope: Any?, completion: Any?): Any? = callSuspend(completion as Continuation) {
        try {
            for (email in model.targetAccounts()) {
                model.repository.refreshFolder(email.lowercase(Locale.ROOT), model.selectedFolder.value)
            }
            model.lastError.i(null, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            model.lastError.i(null, model.userMessageFor(e))
        } finally {
            model.isRefreshing.i(null, false)
        }
    }
}

/** Kind 3: applies [op] to the selected (account, thread) pairs and ends the selection. */
class ActionTask(
    val model: MailViewModel, val ids: List<*>, val op: LabelAction, val msgId: String, completion: Continuation?, kind: Int
) : ScopeBlock {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = callSuspend(completion as Continuation) {
        try {
            model.repository.applyToMessages(ids as List<ValuePair>, op)
            model.selectedLabels.i(null, emptySet())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            model.lastError.i(null, model.userMessageFor(e))
        }
    }
}
