package unnamed

import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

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

/**
 * transformLatest bodies: kind 0 turns the list query into the folder's threads as stored (every
 * account's for an account filter, else the active account's), newest first; kind 1 turns the
 * active account into its labels.
 */
class FolderLoader(val kind: Int, completion: Continuation?, val model: MailViewModel) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, value: Any?, completion: Any?): Any? = callSuspend(completion as Continuation) {
        val out = collector as FlowCollector<Any?>
        if (kind == 1) {
            val account = value as Account?
            if (account == null) out.emit(emptyList<Any>()) else out.emitAll(model.repository.labelsFlow(account.id))
        } else {
            val (accounts, active, folder) = value as Triple<List<Account>, Account?, LabelFilter>
            val ids = if (folder.allInboxes) accounts.map { it.id } else listOfNotNull(active?.id)
            // All mail (no label) leaves out spam and trash, as a server listing does.
            val hidden = if (folder.labelId == null) listOf("%,SPAM,%", "%,TRASH,%") else emptyList()
            val sql = "SELECT accountId, threadId, subject, snippet, fromName, fromEmail, MAX(internalDate) AS date, " +
                "group_concat(DISTINCT COALESCE(NULLIF(fromName, ''), fromEmail)) AS senders, COUNT(*) AS count, MAX(labelIds LIKE '%,UNREAD,%') AS unread, " +
                "MAX(labelIds LIKE '%,STARRED,%') AS starred, MAX(labelIds LIKE '%,IMPORTANT,%') AS important, " +
                "MAX(attachmentsJson != '[]') AS hasAttachments, labelIds FROM messages WHERE accountId IN (" +
                ids.joinToString { "?" } + ")" + hidden.joinToString("") { " AND labelIds NOT LIKE ?" } + " GROUP BY accountId, threadId HAVING MAX(labelIds LIKE ?) ORDER BY date DESC"
            val binding = QueryBinding(sql) { statement ->
                ids.forEachIndexed { i, id -> statement.j(id, i + 1) }
                hidden.forEachIndexed { i, pattern -> statement.j(pattern, ids.size + i + 1) }
                statement.j(if (folder.labelId == null) "%" else "%," + folder.labelId + ",%", ids.size + hidden.size + 1)
            }
            out.emitAll(TableFlows.observe(model.repository.dao.db, arrayOf("messages"), ThreadSummaryQuery(sql, binding, 0)))
        }
    }
}
