package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/*
 * MailRepository's generated query lambdas and transaction bodies, written by hand as Room and the
 * Kotlin compiler would make them. The SQL lambdas take the DatabaseHolder that DbCalls.perform
 * hands them; the transaction bodies are run by DbCalls.transaction inside one transaction.
 * KeyQuery is MailAction (String argument and kind); the SyncCoroutine names are the same lambdas.
 */
typealias KeyQuery = MailAction
typealias SyncStore = SyncCoroutine
typealias DaoOperation = EntityWrite
typealias DaoBatchOperation = EntitiesWrite
typealias DaoUpdateOperation = LabelsWrite
typealias StatementQuery = ThreadSummaryQuery
typealias BoundQuery = QueryBinding

private fun SQLiteStatement.bindAll(args: List<Any?>) = args.forEachIndexed { i, value ->
    when (value) {
        null -> bindNull(i + 1)
        is Number -> bindLong(i + 1, value.toLong())
        else -> bindText(i + 1, value.toString())
    }
}

private fun <T> DatabaseHolder.rows(sql: String, args: List<Any?>, map: (SQLiteStatement) -> T): List<T> =
    connection.prepare(sql).use { statement ->
        statement.bindAll(args)
        val rows = ArrayList<T>()
        while (statement.step()) rows.add(map(statement))
        rows
    }

private fun DatabaseHolder.exec(sql: String, vararg args: Any?): Int {
    connection.prepare(sql).use { it.bindAll(args.toList()); it.step() }
    return yv1.l(this)
}

private fun SQLiteStatement.text(name: String): String? {
    val i = getColumnIndexOrThrow(this, name)
    return if (isNull(i)) null else getText(i)
}

private fun SQLiteStatement.long(name: String) = getLong(getColumnIndexOrThrow(this, name))

private fun messageRow(s: SQLiteStatement) = MailThread(
    s.text("accountId")!!, s.text("id")!!, s.text("threadId")!!, s.text("labelIds")!!, s.text("fromName")!!,
    s.text("fromEmail")!!, s.text("to")!!, s.text("cc")!!, s.text("bcc")!!, s.text("replyTo")!!, s.text("subject")!!,
    s.text("snippet")!!, s.long("internalDate"), s.text("messageIdHeader")!!, s.text("references")!!, s.text("bodyHtml"),
    s.text("bodyText"), s.long("hasBody") != 0L, s.text("attachmentsJson")!!
)

/** Queries and writes taking one Long: prune by cutoff (3, 5), keep an operation for later (4), drop one (6). */
class LongQuery(@JvmField val value: Long, @JvmField val kind: Int) : SelectionHandler {
    override fun apply(value: Any?): Any? {
        val db = value as DatabaseHolder
        return when (kind) {
            3 -> db.exec("DELETE FROM messages WHERE internalDate < ?", this.value)
            5 -> db.exec("DELETE FROM drafts WHERE updatedAt < ? AND gmailDraftId IS NULL AND `to` = '' AND subject = '' AND body = ''", this.value)
            4 -> db.exec("UPDATE pending_ops SET attempts = attempts + 1 WHERE id = ?", this.value)
            else -> db.exec("DELETE FROM pending_ops WHERE id = ?", this.value)
        }
    }
}

/** The accounts (20) and outbox (21) lists the repository's flows publish: TypedMapFunction's kinds 20 and 21. */
fun ListQuery(kind: Int) = TypedMapFunction(kind.toByte())

/** Stores the server's unread inbox count of an account. */
class CountWrite(@JvmField val count: Int, @JvmField val accountId: String, @JvmField val kind: Int) : SelectionHandler {
    override fun apply(value: Any?): Any? = (value as DatabaseHolder).exec("UPDATE accounts SET inboxUnread = ? WHERE id = ?", count, accountId)
}

/** Replaces one message's label list (",A,B,"). */
class LabelsWrite(@JvmField val labelIds: String, @JvmField val accountId: String, @JvmField val messageId: String, @JvmField val kind: Byte) : SelectionHandler {
    constructor(labelIds: String, accountId: String, messageId: String, kind: Int) : this(labelIds, accountId, messageId, kind.toByte())

    override fun apply(value: Any?): Any? =
        (value as DatabaseHolder).exec("UPDATE messages SET labelIds = ? WHERE accountId = ? AND id = ?", labelIds, accountId, messageId)
}

/** One entity written through the DAO: draft (26), account (27), pending operation (28, its id), outbox row (29, its row id or -1). */
class EntityWrite(@JvmField val dao: MailDao, @JvmField val entity: Any, @JvmField val kind: Byte) : SelectionHandler {
    constructor(dao: MailDao, entity: Any, kind: Int) : this(dao, entity, kind.toByte())

    override fun apply(value: Any?): Any? {
        val connection = (value as DatabaseHolder).connection
        return when (kind.toInt()) {
            26 -> dao.writeDraft(connection, entity as DraftRecord)
            27 -> dao.upsertAccount(connection, entity as InboxSummary)
            28 -> dao.insertPendingOp(connection, entity as PendingOp)
            else -> dao.insertOutbox(connection, entity as Draft)
        }
    }
}

/** Labels written through the DAO. */
class EntitiesWrite(@JvmField val dao: MailDao, @JvmField val entities: List<*>, @JvmField val kind: Byte) : SelectionHandler {
    constructor(dao: MailDao, entities: List<*>, kind: Int) : this(dao, entities, kind.toByte())

    override fun apply(value: Any?): Any? = dao.insertLabels((value as DatabaseHolder).connection, entities)
}

/** Local search: the account ids, then the pattern for each of the six LIKE columns. */
class SearchStatement(
    @JvmField val sql: String, @JvmField val accountIds: List<String>, @JvmField val count: Int,
    @JvmField val pattern: String, @JvmField val kind: Int
) : SelectionHandler {
    override fun apply(value: Any?): Any? =
        (value as DatabaseHolder).rows(sql, accountIds.take(count) + List(6) { pattern }, ::messageRow)
}

/** The ids (column id) a query over one account and a list of ids returns. */
class IdsQuery(@JvmField val sql: String, @JvmField val accountId: String, @JvmField val ids: List<String>, @JvmField val kind: Int) : SelectionHandler {
    override fun apply(value: Any?): Any? = (value as DatabaseHolder).rows(sql, listOf(accountId) + ids) { it.getText(0) }
}

/** SQL with its arguments, as ThreadLookup builds it (RoomRawQuery's input). */
class ArgQuery(@JvmField val text: String, @JvmField val args: List<String>) {
    fun sql(): String = text
}

object ArgQueries {
    @JvmStatic
    fun from(query: ArgQuery): ArgQuery = query
}

/** Binds an ArgQuery's arguments to its statement. */
class QueryBinder(@JvmField val query: ArgQuery, @JvmField val kind: Int) : CursorLoader {
    override fun load(statement: DatabaseCursor) = statement.statement.bindAll(query.args)
}

/**
 * The thread-list query ThreadSummaryQuery reads: one row per thread of the accounts, newest
 * message first, optionally only threads with a label or only the given threads.
 */
object ThreadLookup {
    @JvmStatic
    fun build(accountIds: List<String>, labelId: String?, threadIds: List<String>?): ArgQuery {
        val sql = StringBuilder(
            "SELECT accountId, threadId, subject, snippet, fromName, fromEmail, MAX(internalDate) AS date, " +
                "GROUP_CONCAT(DISTINCT COALESCE(NULLIF(fromName, ''), fromEmail)) AS senders, COUNT(*) AS count, " +
                "MAX(labelIds LIKE '%,UNREAD,%') AS unread, MAX(labelIds LIKE '%,STARRED,%') AS starred, " +
                "MAX(labelIds LIKE '%,IMPORTANT,%') AS important, MAX(attachmentsJson != '[]') AS hasAttachments, " +
                "GROUP_CONCAT(labelIds, '') AS labelIds FROM messages WHERE accountId IN ("
        )
        Placeholders.append(sql, accountIds.size)
        sql.append(")")
        val args = ArrayList(accountIds)
        if (labelId != null) {
            sql.append(" AND threadId IN (SELECT threadId FROM messages WHERE labelIds LIKE ?)")
            args.add("%,$labelId,%")
        }
        if (threadIds != null) {
            sql.append(" AND threadId IN (")
            Placeholders.append(sql, threadIds.size)
            sql.append(")")
            args.addAll(threadIds)
        }
        sql.append(" GROUP BY accountId, threadId ORDER BY date DESC")
        return ArgQuery(sql.toString(), args)
    }
}

/** Newest first: thread rows (11) by date, messages (12) by internalDate. */
class MessageComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = if (kind == 11) {
        (b as EmailAddress).timestamp.compareTo((a as EmailAddress).timestamp)
    } else {
        (b as MailThread).date.compareTo((a as MailThread).date)
    }
}

/** A suspend body run by DbCalls.transaction (a SuspendLambda of arity 1 as Room's block). */
abstract class TransactionBody : SelectionHandler {
    abstract suspend fun run(): Any?

    override fun apply(value: Any?): Any? = callSuspend(value as Continuation) { run() }
}

/** Stores a fetched page of a folder. */
class StoreFolderPage(@JvmField val repository: MailRepository, @JvmField val messages: List<*>, @JvmField val accountId: String, completion: Continuation?) : TransactionBody() {
    override suspend fun run() = repository.dao.insertMessages(messages.map { MailThread.copyWithAccount(it as MailThread, accountId, null, 0) })
}

/** With messages: stores a fetched thread. Without: recounts the account's unread inbox threads. */
class LocalUpdate(
    @JvmField val repository: MailRepository, @JvmField val messages: List<*>?, @JvmField val accountId: String,
    @JvmField val threadId: String?, completion: Continuation?
) : TransactionBody() {
    constructor(repository: MailRepository, accountId: String, completion: Continuation?) : this(repository, null, accountId, null, completion)

    override suspend fun run(): Any? {
        if (messages != null) {
            return StoreFolderPage(repository, messages, accountId, null).run()
        }
        return DbCalls.perform(repository.dao.db, false, true, UnreadRecount(accountId))
    }
}

private class UnreadRecount(val accountId: String) : SelectionHandler {
    override fun apply(value: Any?): Any? = (value as DatabaseHolder).exec(
        "UPDATE accounts SET inboxUnread = (SELECT COUNT(DISTINCT threadId) FROM messages WHERE accountId = ? " +
            "AND labelIds LIKE '%,INBOX,%' AND labelIds LIKE '%,UNREAD,%') WHERE id = ?", accountId, accountId
    )
}

/** Queues one pending operation and applies it to the local rows. */
class PendingOpStore(@JvmField val repository: MailRepository, @JvmField val op: PendingOp, completion: Continuation?) : TransactionBody() {
    override suspend fun run(): Any? {
        val dao = repository.dao
        val id = DbCalls.perform(dao.db, false, true, EntityWrite(dao, op, 28)) as Long
        repository.applyLocally(op.copy(id = id))
        return id
    }
}

/** Deletes an account with all its rows (MailAction kinds 18 to 24). */
class DaoTransaction(@JvmField val dao: MailDao, @JvmField val accountId: String, completion: Continuation?, @JvmField val kind: Int) : TransactionBody() {
    override suspend fun run(): Any? {
        for (kind in 18..24) {
            DbCalls.perform(dao.db, false, true, KeyQuery(accountId, kind.toByte()))
        }
        return UnitValue.INSTANCE
    }
}

/** Fetches messages by id concurrently (in the scope Scopes.concurrently gives). */
class MessageFetch(@JvmField val ids: List<*>, @JvmField val client: MailClient, completion: Continuation?, @JvmField val kind: Int) : ScopeBlock {
    override fun invoke(scope: Any?, completion: Any?): Any? = callSuspend(completion as Continuation) {
        ids.map { id -> (scope as CoroutineScope).async { client.fetchMessage(id as String) } }.awaitAll().filterNotNull()
    }
}

/** Searches each account on its server; an account that fails is named in failures and adds nothing. */
class RemoteSearch(
    @JvmField val accountIds: List<String>, @JvmField val repository: MailRepository, @JvmField val query: String,
    @JvmField val failures: MutableList<Any?>, completion: Continuation?, @JvmField val kind: Int
) : ScopeBlock {
    override fun invoke(scope: Any?, completion: Any?): Any? = callSuspend(completion as Continuation) {
        accountIds.map { accountId ->
            (scope as CoroutineScope).async {
                try {
                    val client = repository.clientFor(accountId)
                    Scopes.concurrently(MessageFetch(client.listMessages(null, null, query).ids, client, null, 0)) as List<*>
                } catch (e: Exception) {
                    synchronized(failures) { failures.add(accountId + ": " + (e.message ?: e.javaClass.simpleName)) }
                    emptyList<Any?>()
                }
            }
        }.awaitAll()
    }
}
