/*
 * Reads and writes the messages, accounts, drafts, outbox, labels and pending_ops tables through
 * Room's performSuspending. Reads get a read-only connection with no transaction, while each write
 * statement runs in its own write transaction. The batch insert shares one transaction over the
 * connection adapters. Rows become entities column by column through the private text, textOrNull
 * and long readers, and arguments bind by position and runtime type in bindAll.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getLastInsertedRowId
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.dradetra.data.MailDb
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * MailDb's DAO, written by hand as Room would generate it. DraftDao is the same class. The members
 * taking a Continuation are the suspend members under the names the hand-written coroutines call.
 * The SQLiteConnection members are the entity adapters that run inside a caller's transaction.
 */
class MailDao(@JvmField val db: MailDb) {
    val database: MailDb get() = db

    suspend fun threadMessages(accountId: String, threadId: String): List<MailThread> = read {
        // Rows come oldest first, in ascending internalDate order.
        it.rows("SELECT * FROM messages WHERE accountId = ? AND threadId = ? ORDER BY internalDate", accountId, threadId, map = ::message)
    }

    suspend fun getMessagesInThread(accountId: String, threadId: String) = threadMessages(accountId, threadId)

    /**
     * Runs on the caller's connection and returns the first matching row, or null when none
     * matches.
     */
    fun readMessage(connection: SQLiteConnection, accountId: String, id: String): MailThread? =
        connection.rows("SELECT * FROM messages WHERE accountId = ? AND id = ?", accountId, id, map = ::message).firstOrNull()

    /**
     * Null when no account row has this id.
     */
    suspend fun account(id: String): InboxSummary? = read { it.rows("SELECT * FROM accounts WHERE id = ?", id, map = ::account).firstOrNull() }

    suspend fun findAccount(id: String) = account(id)

    /**
     * Accounts come in ascending addedAt order, so the first added comes first.
     */
    suspend fun accounts(): List<InboxSummary> = read { it.rows("SELECT * FROM accounts ORDER BY addedAt", map = ::account) }

    suspend fun draft(id: String): DraftRecord? = read { it.rows("SELECT * FROM drafts WHERE id = ?", id, map = ::draft).firstOrNull() }

    /**
     * Starts draft(id) on the caller's continuation and returns either the draft (possibly null)
     * or the suspension marker.
     */
    fun findById(id: String, completion: Continuation<Any?>): Any? = call(completion) { draft(id) }

    suspend fun deleteDraft(id: String) = write("DELETE FROM drafts WHERE id = ?", id)

    suspend fun setOutboxStatus(id: String, state: String, error: String?) =
        write("UPDATE outbox SET state = ?, error = ? WHERE id = ?", state, error, id)

    suspend fun setNeedsReauth(accountId: String, needsReauth: Boolean) =
        write("UPDATE accounts SET needsAuth = ? WHERE id = ?", needsReauth, accountId)

    /**
     * historyId may be null; bindAll then binds SQL NULL.
     */
    suspend fun setSyncState(accountId: String, historyId: String?, lastSyncAt: Long) =
        write("UPDATE accounts SET historyId = ?, lastSyncAt = ? WHERE id = ?", historyId, lastSyncAt, accountId)

    fun updateSyncState(accountId: String, historyId: String?, lastSyncAt: Long, completion: Continuation<Any?>): Any? =
        call(completion) { setSyncState(accountId, historyId, lastSyncAt) }

    suspend fun deleteMessages(accountId: String) = write("DELETE FROM messages WHERE accountId = ?", accountId)

    fun deleteEmails(accountId: String, completion: Continuation<Any?>): Any? = call(completion) { deleteMessages(accountId) }

    /**
     * accountId binds first and the ids follow in list order, so the placeholders appended for
     * ids.size must line up with them one to one.
     */
    fun deleteEmailsByIds(accountId: String, ids: List<*>, completion: Continuation<Any?>): Any? = call(completion) {
        val sql = StringBuilder("DELETE FROM messages WHERE accountId = ? AND id IN (")
        Placeholders.append(sql, ids.size)
        write(sql.append(")").toString(), accountId, *ids.toTypedArray())
    }

    /**
     * Overload of the suspend deleteMessages(accountId): the id list limits the delete to those
     * messages instead of the whole account.
     */
    fun deleteMessages(accountId: String, ids: List<*>, completion: Continuation<Any?>): Any? =
        deleteEmailsByIds(accountId, ids, completion)

    suspend fun deleteLabels(accountId: String) = write("DELETE FROM labels WHERE accountId = ?", accountId)

    fun deleteFolders(accountId: String, completion: Continuation<Any?>): Any? = call(completion) { deleteLabels(accountId) }

    /**
     * All messages go in one write transaction, so an exception part way rolls back the whole
     * batch.
     */
    suspend fun insertMessages(messages: List<MailThread>) {
        performSuspending(db, false, true) { connection -> messages.forEach { insertMessage(connection, it) } }
    }

    @Suppress("UNCHECKED_CAST")
    fun insertEmails(messages: List<*>, completion: Continuation<Any?>): Any? =
        call(completion) { insertMessages(messages as List<MailThread>) }

    /**
     * INSERT OR REPLACE overwrites a row that clashes on a unique key, so storing a message again
     * updates it instead of failing. The values follow the column list in order: fromAddress goes
     * to fromEmail, date to internalDate and bodyDownloaded to hasBody.
     */
    fun insertMessage(connection: SQLiteConnection, m: MailThread) = connection.exec(
        "INSERT OR REPLACE INTO messages (accountId, id, threadId, labelIds, fromName, fromEmail, `to`, cc, bcc, replyTo, " +
            "subject, snippet, internalDate, messageIdHeader, `references`, bodyHtml, bodyText, hasBody, attachmentsJson) " +
            "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
        m.accountId, m.messageId, m.threadId, m.labelIds, m.fromName, m.fromAddress, m.toAddresses, m.cc, m.bcc, m.replyTo,
        m.subject, m.snippet, m.date, m.messageIdHeader, m.references, m.htmlBody, m.textBody, m.bodyDownloaded, m.attachmentsJson
    )

    fun upsertAccount(connection: SQLiteConnection, a: InboxSummary) = connection.exec(
        "INSERT OR REPLACE INTO accounts (id, email, provider, historyId, lastSyncAt, needsAuth, inboxUnread, signature, notify, addedAt) " +
            "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
        a.id, a.address, a.provider, a.historyId, a.lastSyncAt, a.needsReauth, a.unreadCount, a.signature, a.enabled, a.addedAt
    )

    /**
     * serverDraftId fills the gmailDraftId column, and the other values follow the column list in
     * order.
     */
    fun writeDraft(connection: SQLiteConnection, d: DraftRecord) = connection.exec(
        "INSERT OR REPLACE INTO drafts (id, accountId, gmailDraftId, `to`, cc, bcc, subject, body, threadId, inReplyTo, `references`, " +
            "attachmentUris, carriedAttachments, updatedAt) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
        d.id, d.accountId, d.serverDraftId, d.to, d.cc, d.bcc, d.subject, d.body, d.threadId, d.inReplyTo, d.references,
        d.attachmentUris, d.carriedAttachments, d.updatedAt
    )

    /** Returns the new row id, or -1 when a row with this id is already queued. */
    fun insertOutbox(connection: SQLiteConnection, d: Draft): Long {
        connection.exec(
            "INSERT OR IGNORE INTO outbox (id, accountId, threadId, toSummary, subject, messageIdHeader, gmailDraftId, state, attempts, " +
                "error, createdAt) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            d.id, d.accountId, d.threadId, d.to, d.subject, d.messageId, d.serverDraftId, d.state, d.attempts, d.detail, d.createdAt
        )
        // INSERT OR IGNORE changes no row when the id clashes, so the changed-row count is 0. For
        // example, queuing the same id twice returns a row id the first time and -1 the second.
        return if (getTotalChangedRows(connection) == 0) -1L else getLastInsertedRowId(connection)
    }

    /**
     * Each element is cast to LabelEntry and inserted with its own statement on the caller's
     * connection, so the labels share the caller's transaction.
     */
    fun insertLabels(connection: SQLiteConnection, labels: List<*>) = labels.forEach {
        val l = it as LabelEntry
        connection.exec("INSERT OR REPLACE INTO labels (accountId, id, name, type) VALUES (?, ?, ?, ?)", l.accountId, l.id, l.name, l.type)
    }

    /** Returns the operation's new id. */
    fun insertPendingOp(connection: SQLiteConnection, op: PendingOp): Long {
        // No id is bound, so the table assigns it; the operation's messageId fills the threadId
        // column.
        connection.exec(
            "INSERT INTO pending_ops (accountId, threadId, kind, `add`, `remove`, attempts) VALUES (?, ?, ?, ?, ?, ?)",
            op.accountId, op.messageId, op.type, op.addLabels, op.removeLabels, op.attempts
        )
        return getLastInsertedRowId(connection)
    }

    /**
     * Read-only and outside a transaction; block's result is returned as the call's result.
     */
    private suspend fun <T> read(block: (SQLiteConnection) -> T): T = performSuspending(db, true, false, block)

    private suspend fun write(sql: String, vararg args: Any?) {
        performSuspending(db, false, true) { it.exec(sql, *args) }
    }

    /**
     * Runs block on completion without dispatching, on the calling thread up to its first
     * suspension. It returns the result directly or the suspension marker.
     */
    private fun call(completion: Continuation<Any?>, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(completion)

    /**
     * hasBody is stored as an integer, and any nonzero value reads as true. Only the two body
     * columns are read with textOrNull.
     */
    private fun message(s: SQLiteStatement) = MailThread(
        s.text("accountId"), s.text("id"), s.text("threadId"), s.text("labelIds"), s.text("fromName"), s.text("fromEmail"),
        s.text("to"), s.text("cc"), s.text("bcc"), s.text("replyTo"), s.text("subject"), s.text("snippet"),
        s.long("internalDate"), s.text("messageIdHeader"), s.text("references"), s.textOrNull("bodyHtml"),
        s.textOrNull("bodyText"), s.long("hasBody") != 0L, s.text("attachmentsJson")
    )

    /**
     * needsAuth and notify read as true when nonzero, and inboxUnread narrows from long to Int.
     */
    private fun account(s: SQLiteStatement) = InboxSummary(
        s.text("id"), s.text("email"), s.text("provider"), s.textOrNull("historyId"), s.long("lastSyncAt"),
        s.long("needsAuth") != 0L, s.long("inboxUnread").toInt(), s.text("signature"), s.long("notify") != 0L, s.long("addedAt")
    )

    private fun draft(s: SQLiteStatement) = DraftRecord(
        s.text("id"), s.text("accountId"), s.textOrNull("gmailDraftId"), s.text("to"), s.text("cc"), s.text("bcc"),
        s.text("subject"), s.text("body"), s.textOrNull("threadId"), s.text("inReplyTo"), s.text("references"),
        s.text("attachmentUris"), s.text("carriedAttachments"), s.long("updatedAt")
    )

    /** The settings' per-account "Notify for" switch. */
    suspend fun setNotify(accountId: String, notify: Boolean) =
        write("UPDATE accounts SET notify = ? WHERE id = ?", notify, accountId)
}

typealias DraftDao = MailDao

/**
 * getColumnIndexOrThrow throws when the query's result has no column of that name.
 */
private fun SQLiteStatement.text(column: String) = getText(getColumnIndexOrThrow(this, column))

/**
 * Checks isNull first, so a NULL column gives null instead of text.
 */
private fun SQLiteStatement.textOrNull(column: String): String? {
    val index = getColumnIndexOrThrow(this, column)
    return if (isNull(index)) null else getText(index)
}

private fun SQLiteStatement.long(column: String) = getLong(getColumnIndexOrThrow(this, column))

/**
 * SQLite parameters are numbered from 1, hence i + 1. Boolean is matched before Number and bound
 * with bindBoolean. Int and Long values both go through bindLong, for example date and attempts.
 */
private fun SQLiteStatement.bindAll(args: Array<out Any?>) = args.forEachIndexed { i, value ->
    when (value) {
        null -> bindNull(i + 1)
        is String -> bindText(i + 1, value)
        is Boolean -> bindBoolean(i + 1, value)
        is Number -> bindLong(i + 1, value.toLong())
    }
}

/**
 * use closes the statement even when map or step throws. Each true from step is one row, mapped at
 * once while the statement is on it.
 */
private fun <T> SQLiteConnection.rows(sql: String, vararg args: Any?, map: (SQLiteStatement) -> T): List<T> =
    prepare(sql).use { statement ->
        statement.bindAll(args)
        val rows = ArrayList<T>()
        while (statement.step()) rows.add(map(statement))
        rows
    }

/**
 * A single step runs an INSERT, UPDATE or DELETE in full, and no result rows are read.
 */
private fun SQLiteConnection.exec(sql: String, vararg args: Any?) {
    prepare(sql).use { statement ->
        statement.bindAll(args)
        statement.step()
    }
}
