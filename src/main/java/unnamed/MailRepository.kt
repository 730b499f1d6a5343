/*
 * Coordinates a mail account's local database, outbox files and attachment cache with a remote
 * mail client, and separately dispatches remember, forget, abandon and side-effect callbacks for
 * one composition pass. loadFolder, syncAccount and flushPending each hold a per-account
 * AccountLock, and folder paging state lives in two shared collections keyed "accountId/labelId":
 * pageTokens for the next token and exhaustedFolders for folders with no further page. Label
 * changes are stored as pending operations and a flush is scheduled; syncAccount pushes them with
 * flushPendingOps before a full or incremental sync. Outgoing mail goes draft to buildMessage to
 * an .eml file in files/outbox plus an outbox row, then the scheduler calls send, which on success
 * calls markSent to drop the row and file and resync. LifecycleDispatcher is reset by prepare,
 * filled during a pass, then its dispatch methods fire the callbacks.
 */
package unnamed

import android.net.Uri
import android.os.Trace
import app.dradetra.DradeTraApp
import app.dradetra.data.AttachmentMeta
import app.dradetra.data.CarriedAttachment
import app.dradetra.data.MailDb
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLEncoder
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.builtins.serializer

class MailRepository(
    val app: DradeTraApp,
    val db: MailDb,
    val clients: MailClientFactory,
    val settings: AppContext,
    val scheduler: SyncScheduler
) {
    val dao: MailDao = db.mailDao()
    /**
     * One lock per account id, created on first use by lockFor; no member here ever removes an
     * entry, so removeAccount leaves the lock in place.
     */
    val accountLocks = ConcurrentHashMap<String, AccountLock>()
    /**
     * Next page token per folderKey. A missing key alone doesn't say whether the folder is
     * unloaded or finished; exhaustedFolders tells the two apart.
     */
    val pageTokens = ConcurrentHashMap<String, String>()
    /**
     * Folder keys whose last listing had no next token. setPageToken keeps each key in at most one
     * of pageTokens and exhaustedFolders, and fullSync clears an account's keys from both.
     */
    val exhaustedFolders: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val accountsFlow: QueryFlow = TableFlows.observe(dao.db, arrayOf("accounts"), ListQuery(20))
    val outboxFlow: QueryFlow = TableFlows.observe(dao.db, arrayOf("outbox"), ListQuery(21))

    companion object {
        fun attachmentsOf(message: MessageEntity): List<AttachmentMeta> {
            // Decodes the attachment list stored as JSON on the message row; the result is only as
            // complete as that stored JSON.
            return MailFormat.json.decode(message.attachmentsJson, ListCodec(AttachmentMeta.Companion.serializer())) as List<AttachmentMeta>
        }

        fun folderKey(accountId: String, filter: LabelFilter): String {
            return accountId + "/" + filter.labelId
        }
    }

    // Loads one page of a folder; without a stored page token the first page is fetched to obtain one.
    suspend fun loadFolder(accountId: String, filter: LabelFilter, reset: Boolean) {
        // The lock spans the token read, the fetch and the token write, so two loads of one
        // account can't both consume the same page token.
        val lock = lockFor(accountId)
        lock.lock()
        try {
            val client = clientFor(accountId)
            val pageToken: String?
            if (reset) {
                // A reset ignores both the stored token and the exhausted mark and loads the first
                // page.
                pageToken = null
            } else {
                val stored = pageTokens[folderKey(accountId, filter)]
                if (stored != null) {
                    pageToken = stored
                } else {
                    // The exhausted mark is only consulted when no token is stored; a stored token
                    // always wins.
                    if (exhaustedFolders.contains(folderKey(accountId, filter))) {
                        return
                    }
                    // Without a token, the first page is listed only to read its next token. A
                    // null token marks the folder exhausted and nothing is stored.
                    val next = client.listMessages(filter.labelId, null).nextPageToken
                    if (next == null) {
                        setPageToken(accountId, filter, null)
                        return
                    }
                    pageToken = next
                }
            }
            val page = client.listMessages(filter.labelId, pageToken)
            // Fetches every id on the page concurrently; the results go into one transaction
            // below.
            val messages = Scopes.concurrently(MessageFetch(page.ids, client, null, 1)) as List<*>
            DbCalls.transaction(db, StoreFolderPage(this, messages, accountId, null))
            refreshCounts(accountId)
            // The token is saved last, so if fetching or storing throws, the old token stays and
            // the same page is tried again next time.
            setPageToken(accountId, filter, page.nextPageToken)
        } finally {
            // Runs on every exit, including the early returns above and any thrown exception.
            lock.unlock(null)
        }
    }

    suspend fun loadThread(accountId: String, threadId: String) {
        val messages = dao.threadMessages(accountId, threadId)
        // The network is skipped only when the thread exists locally and every message already has
        // its body; an empty local thread is always fetched.
        if (messages.isNotEmpty() && messages.all { it.hasBody }) {
            return
        }
        val client = clientFor(accountId)
        val fetched = client.fetchThread(threadId, true) as List<*>
        DbCalls.transaction(db, LocalUpdate(this, fetched, accountId, threadId, null))
        refreshCounts(accountId)
    }

    fun lockFor(accountId: String): AccountLock {
        // Kotlin's getOrPut on a ConcurrentMap inserts through putIfAbsent, so callers racing on a
        // new account id still end up sharing one lock instance.
        return accountLocks.getOrPut(accountId) { AccountLock() }
    }

    fun outboxFile(draft: Draft): File {
        val outboxDir = File(app.filesDir, "outbox")
        // Created on every call so the first write into the outbox can't fail for a missing
        // directory.
        outboxDir.mkdirs()
        // The prefix is the account id's hash in hex, e.g. hash 255 gives "ff_<draftId>.eml" and a
        // negative hash gives eight hex digits. removeAccount deletes files by this same prefix.
        val filename = Integer.toHexString(draft.accountId.hashCode()) + "_" + draft.id + ".eml"
        return File(outboxDir, filename)
    }

    suspend fun clientFor(accountId: String): MailClient {
        // An unknown account throws IllegalStateException, unlike syncAccount, which returns an
        // empty list for a missing account.
        val account = dao.account(accountId) ?: error("unknown account")
        return clients.clientFor(account)
    }

    suspend fun uploadDraft(draftId: String) {
        val draft = dao.draft(draftId) ?: return
        val message = buildMessage(draft)
        val raw = message.first as ByteArray
        val client = clientFor(draft.accountId)
        // A null serverDraftId lets the client create a new server draft; otherwise the existing
        // one is passed for replacement.
        val serverId = client.saveDraft(draft.serverDraftId, raw, draft.threadId) as String
        // The draft is read again after the upload, so edits saved meanwhile are kept and only
        // serverDraftId is changed; a draft deleted meanwhile is not recreated.
        val current = dao.draft(draftId)
        if (current != null) {
            val updated = current.copy(serverDraftId = serverId)
            DbCalls.perform(dao.db, false, true, EntityWrite(dao, updated, 26))
        }
        // Sync failures are swallowed, so a successful upload is never reported as failed.
        runCatching { syncAccount(draft.accountId) }
    }

    @Throws(IOException::class)
    suspend fun queueDraft(draftId: String) {
        val draft = dao.draft(draftId) ?: return
        val message = buildMessage(draft)
        val raw = message.first as ByteArray
        val messageId = message.second as String
        // The outbox row reuses the draft id, starts at status "QUEUED" with 0 attempts, and keeps
        // the Message-ID from buildMessage so send can later ask the server whether it went out.
        val outbox = Draft(
            draftId, draft.accountId, draft.threadId, draft.to, draft.subject, messageId,
            draft.serverDraftId, "QUEUED", 0, null, System.currentTimeMillis()
        )
        val file = outboxFile(outbox)
        // The .eml file is written before the row, so send always finds the file of any row it
        // reads.
        FileOutputStream(file).use { it.write(raw) }
        val rowId = DbCalls.perform(dao.db, false, true, EntityWrite(dao, outbox, 29))
        // A row id of -1 means the insert stored nothing; the draft is then kept and no send is
        // scheduled.
        if ((rowId as Number).toLong() == -1L) {
            return
        }
        dao.deleteDraft(draftId)
        scheduler.scheduleSend(outbox.id)
    }

    suspend fun refreshCounts(accountId: String) {
        DbCalls.transaction(db, LocalUpdate(this, accountId, null))
    }

    // Addresses from sent recipients and received senders, without the account itself, at most 50.
    suspend fun recentContacts(accountId: String): List<Address> {
        val rows = DbCalls.perform(dao.db, true, false, KeyQuery(accountId, 15)) as Iterable<AddressRow>
        // Matches SENT as a whole comma-delimited entry, so a label such as "SENT_X" doesn't
        // count; this relies on the stored list having a comma on both sides of each label.
        val (sent, received) = rows.partition { it.labels.contains(",SENT,") }
        val recipients = ArrayList<Address>()
        for (row in sent) {
            recipients.addAll(Mime.parseAddresses(row.recipients))
        }
        val senders = received.map { Address(it.fromName, it.fromEmail) }
        return (recipients + senders)
            .filter { !it.email.isBlank() && !it.email.equals(accountId, true) }
            .distinctBy { it.email.lowercase(Locale.ROOT) }
            .take(50)
    }

    suspend fun refreshFolder(accountId: String, filter: LabelFilter) {
        syncAccount(accountId)
        // For INBOX the sync alone is used; any other label is then reloaded from its first page.
        if (filter.labelId != "INBOX") {
            loadFolder(accountId, filter, true)
        }
    }

    suspend fun removeAccount(accountId: String) {
        // Database rows go first; the files, cached attachments and page tokens are then removed
        // by the account's hash and id prefixes.
        DbCalls.write(dao.db, DaoTransaction(dao, accountId, null, 5))
        val outboxDir = File(app.filesDir, "outbox")
        outboxDir.mkdirs()
        val files = outboxDir.listFiles()
        if (files != null) {
            for (file in files) {
                if (file.name.startsWith(Integer.toHexString(accountId.hashCode()) + "_")) {
                    file.delete()
                }
            }
        }
        File(app.cacheDir, "attachments/" + Integer.toHexString(accountId.hashCode())).deleteRecursively()
        val keys = pageTokens.keys.iterator()
        while (keys.hasNext()) {
            if (keys.next().startsWith("$accountId/")) {
                keys.remove()
            }
        }
        // The current account only changes when the removed one was current; it becomes the first
        // remaining account, or null when none is left.
        if (settings.prefs.getString("currentAccount", null) != accountId) {
            return
        }
        val first = dao.accounts().firstOrNull()
        settings.setCurrentAccount(first?.id)
    }

    suspend fun pruneOldMessages() {
        val retentionDays = settings.prefs.getInt("retentionDays", 90)
        // Zero or a negative value turns pruning off.
        if (retentionDays <= 0) {
            return
        }
        // The long literal keeps the product in Long. Example: 90 days gives 90 × 86,400,000 =
        // 7,776,000,000 ms before now.
        val cutoff = System.currentTimeMillis() - retentionDays * 86400000L
        DbCalls.perform(dao.db, false, true, LongQuery(cutoff, 3))
        DbCalls.perform(dao.db, false, true, LongQuery(cutoff, 5))
    }

    suspend fun retrySend(outboxId: String) {
        dao.setOutboxStatus(outboxId, "QUEUED", null)
        scheduler.scheduleSend(outboxId)
    }

    suspend fun search(accountIds: List<String>, query: String, remote: Boolean): SearchResult {
        if (remote) {
            val failures = ArrayList<Any?>()
            // Each account is searched concurrently; failures are collected into the list instead
            // of aborting the other accounts.
            val perAccount = Scopes.concurrently(RemoteSearch(accountIds, this, query, failures, null, 4)) as List<Iterable<MessageEntity>>
            val merged = ArrayList<MessageEntity>()
            for (part in perAccount) {
                merged.addAll(part)
            }
            return SearchResult(merged.sortedWith(MessageComparator(12)), failures, false)
        }
        // % and _ are stripped so typed text can't act as a LIKE wildcard, then the text is
        // wrapped for a substring match, e.g. "50%_off" becomes "%50off%".
        val pattern = "%" + query.replace("%", "").replace("_", "") + "%"
        val builder = StringBuilder()
        builder.append("SELECT * FROM messages WHERE accountId IN (")
        val size = accountIds.size
        // One placeholder per account id, so an empty id list produces "IN ()".
        Placeholders.append(builder, size)
        builder.append(") AND (subject LIKE ")
        builder.append("?")
        builder.append(" OR snippet LIKE ")
        builder.append("?").append(" OR fromName LIKE ").append("?").append("\n")
        builder.append("           OR fromEmail LIKE ").append("?").append(" OR `to` LIKE ").append("?")
        val sql = builder.append(" OR bodyText LIKE ").append("?")
            .append(") ORDER BY internalDate DESC LIMIT 200").toString()
        val matches = DbCalls.perform(dao.db, true, false, SearchStatement(sql, accountIds, size, pattern, 3)) as List<MessageEntity>
        val byAccount = matches.groupBy { it.accountId }
        val results = ArrayList<MessageEntity>()
        for ((key, value) in byAccount) {
            // For each account the threads of its matches are loaded whole, so the result holds
            // every message of a matching thread, not just the matching ones.
            val lookup = ThreadLookup.build(listOf(key), null, value.map { it.threadId }.distinct())
            val argQuery = ArgQueries.from(lookup)
            val threadSql = argQuery.sql()
            val bound = BoundQuery(threadSql, QueryBinder(argQuery, 19))
            results.addAll(DbCalls.perform(dao.db, true, false, StatementQuery(threadSql, bound, 1)) as Iterable<MessageEntity>)
        }
        return SearchResult(results.sortedWith(MessageComparator(11)), emptyList<Any?>(), true)
    }

    fun setPageToken(accountId: String, filter: LabelFilter, token: String?) {
        if (token == null) {
            // A null token means no further page: the folder is marked exhausted so loadFolder
            // returns without a request.
            pageTokens.remove(folderKey(accountId, filter))
            exhaustedFolders.add(folderKey(accountId, filter))
            return
        }
        pageTokens[folderKey(accountId, filter)] = token
        exhaustedFolders.remove(folderKey(accountId, filter))
    }

    suspend fun modifyLabels(accountId: String, messageId: String, add: List<String>, remove: List<String>) {
        // With nothing to add or remove, no pending operation is stored and no flush is scheduled.
        if (add.isEmpty() && remove.isEmpty()) {
            return
        }
        // Label lists are stored comma-joined, e.g. add ["STARRED"] and remove ["UNREAD", "INBOX"]
        // give "STARRED" and "UNREAD,INBOX"; applyLocally and flushPendingOps split them back and
        // drop empty pieces.
        val op = PendingOp(accountId, messageId, "MODIFY", add.joinToString(","), remove.joinToString(","))
        DbCalls.transaction(db, PendingOpStore(this, op, null))
        scheduler.scheduleFlush(accountId)
    }

    // Flushes pending operations, then syncs fully or incrementally; returns new unread inbox messages.
    suspend fun syncAccount(accountId: String): List<MessageEntity> {
        val lock = lockFor(accountId)
        lock.lock()
        try {
            val account = dao.account(accountId) ?: return emptyList()
            val client = clients.clientFor(account)
            var newMessages: List<MessageEntity> = emptyList()
            try {
                // flushPendingOps is called directly because this method already holds the lock;
                // its false result doesn't stop the sync.
                flushPendingOps(accountId, client)
                // Without a history id only a full sync is possible. newMessages stays empty on
                // every full-sync path, so only an incremental sync reports new mail.
                if (account.historyId == null) {
                    fullSync(account, client)
                } else {
                    try {
                        newMessages = incrementalSync(account, client)
                    } catch (e: HistoryExpiredException) {
                        // An expired history id falls back to a full sync instead of failing.
                        fullSync(account, client)
                    }
                }
                val unread = client.countUnread()
                DbCalls.perform(dao.db, false, true, CountWrite(unread, accountId, 0))
                refreshCounts(accountId)
                pruneOldMessages()
                if (account.needsReauth) {
                    // The reauth flag is cleared only after every step above has succeeded.
                    dao.setNeedsReauth(accountId, false)
                }
            } catch (e: AuthException) {
                // An auth failure flags the account and rethrows; other exceptions pass through
                // without touching the flag.
                dao.setNeedsReauth(accountId, true)
                throw e
            }
            return newMessages
        } finally {
            lock.unlock(null)
        }
    }

    fun fileInfo(uri: Uri): ValuePair {
        val cursor = app.contentResolver.query(uri, arrayOf("_display_name", "_size"), null, null, null)
        if (cursor != null) {
            val info = cursor.use {
                // A missing display name becomes "attachment"; a null cursor or an empty one falls
                // through to ("attachment", 0).
                if (it.moveToFirst()) ValuePair(it.getString(0) ?: "attachment", it.getLong(1)) else null
            }
            if (info != null) {
                return info
            }
        }
        return ValuePair("attachment", 0L)
    }

    suspend fun applyToMessages(items: List<ValuePair>, action: LabelAction) {
        DbCalls.transaction(db, SyncStore(items, action, this, null))
        // The first value of each item is the account id; one flush is scheduled per distinct
        // account, not per item.
        val accountIds = items.map { it.first as String }.distinct()
        for (accountId in accountIds) {
            scheduler.scheduleFlush(accountId)
        }
    }

    suspend fun addAccount(email: String, displayName: String) {
        val id = email.lowercase(Locale.ROOT)
        val existing = dao.account(id)
        val account = if (existing != null) {
            // Re-adding keeps the stored row and only clears the reauth flag; the current account
            // stays as it was.
            existing.copy(needsReauth = false)
        } else {
            Account(id, email, displayName, null, 0L, false, 0, "", true, System.currentTimeMillis())
        }
        DbCalls.perform(dao.db, false, true, EntityWrite(dao, account, 27))
        if (existing == null) {
            settings.setCurrentAccount(id)
        }
    }

    suspend fun applyLocally(op: PendingOp) {
        // Every message of the thread with the operation's messageId as thread id is updated.
        for (message in dao.threadMessages(op.accountId, op.messageId)) {
            val labels = message.labels()
            val updated: Set<String> = if (op.type == "TRASH") {
                labels - "INBOX" + "TRASH"
            } else if (op.type == "UNTRASH") {
                labels - "TRASH" + "INBOX"
            } else {
                val removed = op.removeLabels.split(',').filter { it.length > 0 }
                val added = op.addLabels.split(',').filter { it.length > 0 }
                // Removal runs before addition, so a label in both lists ends present. Example:
                // {INBOX, UNREAD} with remove "UNREAD" and add "STARRED" becomes {INBOX, STARRED}.
                labels - removed.toSet() + added
            }
            // Rows are written only when the label set actually changed.
            if (updated != message.labels()) {
                DbCalls.perform(dao.db, false, true, LabelsWrite(ListFormat.join(updated), op.accountId, message.id, 1))
            }
        }
    }

    suspend fun attachmentBytes(accountId: String, messageId: String, attachment: AttachmentMeta): Any? {
        val inlineData = attachment.data
        if (inlineData != null) {
            // Inline data is decoded without a network call.
            return Mime.decodeInline(inlineData)
        }
        val client = clientFor(accountId)
        // An attachment with neither inline data nor an id throws IllegalStateException.
        val attachmentId = attachment.attachmentId ?: error("no attachment id")
        return client.downloadAttachment(messageId, attachmentId)
    }

    @Throws(IOException::class)
    suspend fun cacheAttachment(accountId: String, messageId: String, attachment: AttachmentMeta): File {
        // Cache path: attachments/<account hash hex>/<safe message id>/<safe file name>;
        // removeAccount deletes the hash directory and clearLocalData deletes all of attachments.
        val dirPath = "attachments/" + Integer.toHexString(accountId.hashCode()) + "/" + Mime.safeFileName(messageId)
        val cacheDir = File(app.cacheDir, dirPath)
        cacheDir.mkdirs()
        val outputFile = File(cacheDir, Mime.safeFileName(attachment.filename))
        // A cached file of length zero is treated as missing and is downloaded again.
        if (outputFile.exists() && outputFile.length() != 0L) {
            return outputFile
        }
        val content = attachmentBytes(accountId, messageId, attachment) as ByteArray
        FileOutputStream(outputFile).use { it.write(content) }
        return outputFile
    }

    // Builds the raw RFC 822 message; returns its bytes and its Message-ID.
    suspend fun buildMessage(draft: MessageDraft): ValuePair {
        val account = dao.account(draft.accountId) ?: error("account removed")
        val json = MailFormat.json
        val uris = json.decode(draft.attachmentUris, ListCodec(String.serializer())) as List<String>
        val carried = json.decode(draft.carriedAttachments, ListCodec(CarriedAttachment.Companion.serializer())) as List<CarriedAttachment>
        val local = uris.map { s ->
            val uri = Uri.parse(s)
            // Each local attachment is read fully into memory; an unreadable URI aborts the whole
            // build.
            val stream = app.contentResolver.openInputStream(uri) ?: error("Can't read attachment")
            val bytes = stream.use { it.readBytes() }
            val name = fileInfo(uri).first
            val type = app.contentResolver.getType(uri) ?: "application/octet-stream"
            ValueTriple(name, type, bytes)
        }
        val forwarded = ArrayList<ValueTriple>(carried.size)
        for (attachment in carried) {
            val meta = attachment.meta
            val name = meta.filename
            val type = meta.mimeType
            // Carried attachments are fetched under the id of the message they came from, inline
            // or downloaded through attachmentBytes.
            val bytes = attachmentBytes(draft.accountId, attachment.messageId, meta)
            forwarded.add(ValueTriple(name, type, bytes))
        }
        val parts = local + forwarded
        val from = account.email
        val to = Mime.parseAddresses(draft.to)
        val cc = Mime.parseAddresses(draft.cc)
        val bcc = Mime.parseAddresses(draft.bcc)
        val subject = draft.subject
        val body = draft.body
        val inReplyTo = draft.inReplyTo
        val references = draft.references
        // The domain is the part of the account email after '@', or "localhost" when the email has
        // none; a random UUID makes each build unique.
        val messageId = "<" + UUID.randomUUID() + ".dradetra@" + account.email.substringAfter('@', "localhost") + ">"
        val now = ZonedDateTime.now()
        val builder = StringBuilder()
        var fromHeader = Mime.stripLineBreaks(from)
        val displayName = Mime.stripLineBreaks(account.provider)
        if (displayName.length != 0) {
            val shown = if (displayName.all { it >= ' ' && it < '\u007f' }) {
                MailFormat.quote(displayName)
            } else {
                Mime.encodeWord(displayName)
            }
            fromHeader = "$shown <$fromHeader>"
        }
        Mime.appendHeader(builder, "From", fromHeader)
        Mime.appendHeader(builder, "To", to.joinToString(", ", transform = Mime::addr))
        Mime.appendHeader(builder, "Cc", cc.joinToString(", ", transform = Mime::addr))
        Mime.appendHeader(builder, "Bcc", bcc.joinToString(", ", transform = Mime::addr))
        Mime.appendHeader(builder, "Subject", Mime.encodeWord(subject))
        Mime.appendHeader(builder, "Date", now.format(DateTimeFormatter.RFC_1123_DATE_TIME))
        Mime.appendHeader(builder, "Message-ID", Mime.stripLineBreaks(messageId))
        Mime.appendHeader(builder, "In-Reply-To", Mime.stripLineBreaks(inReplyTo))
        Mime.appendHeader(builder, "References", Mime.stripLineBreaks(references))
        Mime.appendHeader(builder, "MIME-Version", "1.0")
        // CRLF is first turned into LF so existing CRLFs don't become CR CR LF; e.g. "a\nb\r\nc"
        // becomes "a\r\nb\r\nc".
        val normalized = body.replace("\r\n", "\n").replace("\n", "\r\n")
        // Body text is UTF-8 base64 in 76-character CRLF-terminated lines.
        val textPart = "Content-Type: text/plain; charset=UTF-8\r\nContent-Transfer-Encoding: base64\r\n\r\n" +
            Base64.getMimeEncoder(76, "\r\n".toByteArray(TextCharsets.text))
                .encodeToString(normalized.toByteArray(TextCharsets.text)) + "\r\n"
        // Without attachments the text part's own headers directly follow the message headers,
        // making a single-part message.
        if (parts.isEmpty()) {
            builder.append(textPart)
        } else {
            // The random UUID keeps the boundary from occurring in the base64 bodies.
            val boundary = "dradetra-" + UUID.randomUUID()
            Mime.appendHeader(builder, "Content-Type", "multipart/mixed; boundary=\"" + boundary + "\"")
            // The CRLF before the first delimiter separates the top-level headers from the
            // multipart body.
            builder.append("\r\n--").append(boundary).append("\r\n").append(textPart)
            for (part in parts) {
                val name = part.first as String
                val type = part.second as String
                val data = part.third as ByteArray
                val mimeType = Mime.stripLineBreaks(type)
                    .takeIf { Regex("^[\\w.+-]+/[\\w.+-]+$").matches(it) } ?: "application/octet-stream"
                // The plain filename keeps printable ASCII other than '"' and '\', e.g.
                // "résumé.pdf" becomes "rsum.pdf"; an empty result becomes "attachment".
                val safeName = Mime.stripLineBreaks(name)
                    .filter { it >= ' ' && it < '\u007f' && it != '"' && it != '\\' }
                    .ifEmpty { "attachment" }
                builder.append("--")
                builder.append(boundary)
                builder.append("\r\n")
                builder.append("Content-Type: " + mimeType + "; name=\"" + safeName + "\"\r\n")
                // filename* carries the full name percent-encoded as UTF-8; URLEncoder writes
                // spaces as "+", so they are replaced with %20, e.g. "my file.pdf" becomes
                // "my%20file.pdf".
                val encodedName = URLEncoder.encode(Mime.stripLineBreaks(name), "UTF-8")
                builder.append(
                    "Content-Disposition: attachment; filename=\"" + safeName + "\"; filename*=" +
                        "UTF-8''" + encodedName.replace("+", "%20") + "\r\n"
                )
                builder.append("Content-Transfer-Encoding: base64\r\n\r\n")
                builder.append(Base64.getMimeEncoder(76, "\r\n".toByteArray(TextCharsets.text)).encodeToString(data))
                builder.append("\r\n")
            }
            // The closing delimiter ends with "--" after the boundary.
            builder.append("--")
            builder.append(boundary)
            builder.append("--\r\n")
        }
        val raw = builder.toString().toByteArray(TextCharsets.message)
        return ValuePair(raw, messageId)
    }

    suspend fun cancelQueued(outboxId: String): Boolean {
        val draft = DbCalls.perform(dao.db, true, false, KeyQuery(outboxId, 11)) as Draft? ?: return false
        // A zero count means the row wasn't removed; false is then returned and the file is kept.
        val removed = DbCalls.perform(dao.db, false, true, KeyQuery(outboxId, 17)) as Number
        if (removed.toInt() == 0) {
            return false
        }
        // The file is deleted only after the row removal was counted.
        outboxFile(draft).delete()
        return true
    }

    suspend fun clearLocalData() {
        for (account in dao.accounts()) {
            dao.deleteMessages(account.id)
            // Accounts, drafts and the outbox survive; each account's sync state is reset to null
            // and 0 after its messages are deleted.
            dao.setSyncState(account.id, null, 0L)
        }
        File(app.cacheDir, "attachments").deleteRecursively()
        pageTokens.clear()
        exhaustedFolders.clear()
    }

    suspend fun discardDraft(draftId: String) {
        val draft = dao.draft(draftId) ?: return
        // The local draft is deleted first; the server draft is only touched when it has a server
        // id.
        dao.deleteDraft(draftId)
        val serverDraftId = draft.serverDraftId ?: return
        // A failing remote delete is ignored.
        runCatching { clientFor(draft.accountId).deleteDraft(serverDraftId) }
    }

    suspend fun deleteRemoteDraft(accountId: String?, draftId: String) {
        if (accountId == null) {
            return
        }
        // A null account id does nothing, and remote failures are swallowed.
        runCatching { clientFor(accountId).deleteDraft(draftId) }
    }

    suspend fun send(outboxId: String, maxAttempts: Int): SendResult {
        val draft = DbCalls.perform(dao.db, true, false, KeyQuery(outboxId, 11)) as Draft? ?: return SendResult.NOTHING
        // A zero count from this write ends with NOTHING before any network call.
        val claimed = DbCalls.perform(dao.db, false, true, KeyQuery(outboxId, 25)) as Number
        if (claimed.toInt() == 0) {
            return SendResult.NOTHING
        }
        val client = clientFor(draft.accountId)
        val file = outboxFile(draft)
        try {
            try {
                // A retried message may already have gone out before the previous failure.
                if (draft.attempts > 0 && client.isSent(draft.messageId)) {
                    return markSent(draft, client)
                }
                // A missing .eml file makes readBytes throw IOException, which goes to the retry
                // path below.
                client.send(file.readBytes(), draft.threadId)
                return markSent(draft, client)
            } catch (e: SendInterruptedException) {
            }
        } catch (e: AuthException) {
            dao.setNeedsReauth(draft.accountId, true)
            dao.setOutboxStatus(outboxId, "FAILED", "Account needs to be reconnected.")
            return SendResult.FAILED
        } catch (e: ApiException) {
            dao.setOutboxStatus(outboxId, "FAILED", e.message)
            return SendResult.FAILED
        } catch (e: IOException) {
            // Example with maxAttempts 3: attempts 0 or 1 give RETRY, attempts 2 gives 3 ≥ 3 and
            // FAILED.
            if (draft.attempts + 1 >= maxAttempts) {
                dao.setOutboxStatus(outboxId, "FAILED", "Couldn't connect after " + maxAttempts + " attempts.")
                return SendResult.FAILED
            }
            dao.setOutboxStatus(outboxId, "QUEUED", "Waiting for network")
            return SendResult.RETRY
        }
        // A failing check yields null, which like false leads to UNCERTAIN, not to a retry.
        val confirmed = runCatching { client.isSent(draft.messageId) }.getOrNull()
        if (confirmed == true) {
            return markSent(draft, client)
        }
        dao.setOutboxStatus(
            outboxId, "UNCERTAIN",
            "Network failed mid-send. It may or may not have been sent \u2014 check Sent before retrying."
        )
        return SendResult.UNCERTAIN
    }

    suspend fun markSent(draft: Draft, client: MailClient): SendResult {
        // The send already happened, so every cleanup failure below is swallowed and the result is
        // always SENT.
        DbCalls.perform(dao.db, false, true, KeyQuery(draft.id, 26))
        outboxFile(draft).delete()
        val serverDraftId = draft.serverDraftId
        if (serverDraftId != null) {
            try {
                client.deleteDraft(serverDraftId)
            } catch (e: Throwable) {
            }
        }
        try {
            syncAccount(draft.accountId)
        } catch (e: Throwable) {
        }
        return SendResult.SENT
    }

    suspend fun flushPending(accountId: String): Boolean {
        // Lock-holding entry point; syncAccount calls flushPendingOps directly because it already
        // holds this lock.
        val lock = lockFor(accountId)
        lock.lock()
        try {
            val client = clientFor(accountId)
            return flushPendingOps(accountId, client)
        } finally {
            lock.unlock(null)
        }
    }

    // Sends queued label operations; client errors other than 429 drop the operation, others stop the flush.
    suspend fun flushPendingOps(accountId: String, client: MailClient): Boolean {
        // Operations are pushed in the order this query returns them, and a stop leaves every
        // later one stored for the next flush.
        val ops = DbCalls.perform(dao.db, true, false, KeyQuery(accountId, 19)) as List<PendingOp>
        for (op in ops) {
            try {
                if (op.type == "TRASH") {
                    client.setTrashed(op.messageId, true)
                } else if (op.type == "UNTRASH") {
                    client.setTrashed(op.messageId, false)
                    // Untrashing also re-adds INBOX on the server, as applyLocally does locally.
                    client.modifyLabels(op.messageId, listOf("INBOX"), emptyList())
                } else {
                    val added = op.addLabels.split(',').filter { it.length > 0 }
                    val removed = op.removeLabels.split(',').filter { it.length > 0 }
                    client.modifyLabels(op.messageId, added, removed)
                }
                DbCalls.perform(dao.db, false, true, LongQuery(op.id, 6))
            } catch (e: ApiException) {
                val code = e.code
                // Example: 404 takes the same write as a success; 429, 503 or any code outside
                // 400–499 takes the other write and stops the flush with false.
                if (400 <= code && code < 500 && code != 429) {
                    DbCalls.perform(dao.db, false, true, LongQuery(op.id, 6))
                } else {
                    DbCalls.perform(dao.db, false, true, LongQuery(op.id, 4))
                    return false
                }
            } catch (e: AuthException) {
                dao.setNeedsReauth(accountId, true)
                // The operation is left untouched and the auth failure propagates to the caller.
                throw e
            } catch (e: IOException) {
                DbCalls.perform(dao.db, false, true, LongQuery(op.id, 4))
                return false
            }
        }
        return true
    }

    suspend fun fullSync(account: Account, client: MailClient) {
        val accountId = account.id
        val profile = client.profile()
        val labels = client.labels()
        val page = client.listMessages("INBOX", null)
        val messages = Scopes.concurrently(MessageFetch(page.ids, client, null, 1)) as List<*>
        // Profile, labels and the first INBOX page are stored in one transaction.
        DbCalls.transaction(db, SyncStore(this, accountId, labels, messages, profile, null))
        // After a full sync every folder of this account restarts paging from its first page.
        val tokens = pageTokens.keys.iterator()
        while (tokens.hasNext()) {
            if (tokens.next().startsWith("$accountId/")) {
                tokens.remove()
            }
        }
        val exhausted = exhaustedFolders.iterator()
        while (exhausted.hasNext()) {
            if (exhausted.next().startsWith("$accountId/")) {
                exhausted.remove()
            }
        }
        // A null next token marks INBOX exhausted straight away.
        setPageToken(accountId, LabelFilter("INBOX", false), page.nextPageToken)
    }

    suspend fun fetchMessage(accountId: String, messageId: String): Any? {
        val client = clientFor(accountId)
        return client.fetchMessage(messageId)
    }

    suspend fun incrementalSync(account: Account, client: MailClient): List<MessageEntity> {
        val accountId = account.id
        // Only called from syncAccount when historyId is non-null, so the !! can't fail there.
        val changes = client.history(account.historyId!!)
        val known: Set<String>
        // With no added ids the lookup is skipped, since an "IN ()" with zero placeholders isn't
        // valid SQL.
        if (changes.addedIds.isEmpty()) {
            known = emptySet()
        } else {
            val ids = changes.addedIds.toList()
            val builder = StringBuilder()
            builder.append("SELECT id FROM messages WHERE accountId = ? AND id IN (")
            Placeholders.append(builder, ids.size)
            val sql = builder.append(")").toString()
            known = (DbCalls.perform(dao.db, true, false, IdsQuery(sql, accountId, ids, 0)) as Iterable<String>).toSet()
        }
        // Only added ids not yet stored are fetched. Example: added {a, b, c} with b known fetches
        // a and c.
        val missing = (changes.addedIds - known).toList()
        val fetched = Scopes.concurrently(MessageFetch(missing, client, null, 0)) as List<MessageEntity>
        DbCalls.transaction(db, SyncStore(changes, this, accountId, fetched, null))
        if (changes.addedIds.isNotEmpty() || changes.removedIds.isNotEmpty()) {
            // Label refresh failures are ignored.
            try {
                val labels = client.labels()
                // Labels are replaced wholesale only when messages were added or removed; any
                // failure in this block is ignored.
                dao.deleteLabels(accountId)
                val scoped = labels.map { LabelEntity.withAccount(it, accountId) }
                DbCalls.perform(dao.db, false, true, EntitiesWrite(dao, scoped, 1))
            } catch (e: Throwable) {
            }
        }
        // Only newly fetched messages with both INBOX and UNREAD are returned; already-known
        // messages are never reported as new.
        return fetched.filter { it.labels().contains("INBOX") && it.labels().contains("UNREAD") }
    }

    fun labelsFlow(accountId: String): QueryFlow {
        return TableFlows.observe(dao.db, arrayOf("labels"), KeyQuery(accountId, 13))
    }

    // The members above under the names other callers use. The frames of the hand-written
    // continuations (ClearCachesContinuation, ResumeState, ...) are these members' compiled frames.
    val accounts: QueryFlow get() = accountsFlow
    /**
     * accounts and messageDao return the same instances as accountsFlow and dao.
     */
    val messageDao: MailDao get() = dao

    /**
     * Same behaviour as loadThread.
     */
    suspend fun purgeThread(accountId: String, threadId: String) = loadThread(accountId, threadId)

    suspend fun markThreadsRead(items: List<ValuePair>, action: LabelAction) = applyToMessages(items, action)

    fun parseAttachments(message: MessageEntity): List<AttachmentMeta> = attachmentsOf(message)

    suspend fun fetchAttachmentBytes(accountId: String, messageId: String, attachment: AttachmentMeta): ByteArray =
        attachmentBytes(accountId, messageId, attachment) as ByteArray

    suspend fun clearCaches() = clearLocalData()

    suspend fun getAccount(accountId: String): Account? = dao.account(accountId)

    suspend fun retryFailed(outboxId: String) = retrySend(outboxId)

    /**
     * Runs applyLocally for the entry through callSuspend with the given frame and returns
     * callSuspend's result.
     */
    fun applyFilter(entry: PendingOp, frame: Continuation): Any? = callSuspend(frame) { applyLocally(entry) }
}

/**
 * Both names refer to the same class.
 */
typealias DraftRepository = MailRepository

class LifecycleDispatcher {
    /**
     * Holders whose observers get onRemembered, in insertion order.
     */
    val remembering = ObjectVector(arrayOfNulls<ObserverHolder>(16))
    /**
     * Holders remembered during this pass; forgetting checks it to abandon instead of forget.
     */
    var rememberSet = ObjectSet()
    /**
     * Starts as remembering; forgetting looks here first, then in remembering, then in nested
     * groups.
     */
    var currentRemembering = remembering
    /**
     * Holders and node callbacks to forget or release, dispatched last-added first.
     */
    val leaving = ObjectVector(arrayOfNulls<Any>(16))
    val sideEffects = ObjectVector(arrayOfNulls<Effect>(16))
    /**
     * Observers that get onAbandoned unless a forget or remember callback removes them first; null
     * disables dispatchRememberObservers.
     */
    var abandoning: MutableSet<RememberedObserver>? = null
    var traceContext: TraceContext? = null
    var pausedNodes: ObjectSet? = null
    var retained: Any? = null
    var releasing: Any? = null
    /**
     * Holders that forgetting skips instead of adding to leaving; cleared by
     * dispatchRememberObservers, not by clear.
     */
    var deactivating: ObjectSet? = null

    companion object {
        // Removes the holder from the vectors nested in observer groups; true once found.
        fun removeNested(holder: ObserverHolder, vector: ObjectVector): Boolean {
            // Depth-first through ObserverGroup children; only the first match is removed.
            val content = vector.content
            val size = vector.size
            for (i in 0 until size) {
                val observer = (content[i] as ObserverHolder).observer
                if (observer is ObserverGroup) {
                    val children = observer.children
                    if (children.remove(holder) || removeNested(holder, children)) {
                        return true
                    }
                }
            }
            return false
        }
    }

    fun prepare(abandoning: MutableSet<RememberedObserver>, traceContext: TraceContext?) {
        // Clearing first drops any leftover entries, so prepare must run before a pass is
        // recorded.
        clear()
        this.abandoning = abandoning
        this.traceContext = traceContext
    }

    fun clear() {
        abandoning = null
        traceContext = null
        remembering.clear()
        rememberSet.clear()
        currentRemembering = remembering
        leaving.clear()
        sideEffects.clear()
        pausedNodes = null
        retained = null
        releasing = null
    }

    fun dispatchAbandons() {
        val abandonSet = abandoning
        // A null or empty set opens no trace section.
        if (abandonSet != null && !abandonSet.isEmpty()) {
            Trace.beginSection("Compose:abandons")
            try {
                val iterator = abandonSet.iterator()
                while (iterator.hasNext()) {
                    val observer = iterator.next()
                    // Each observer is removed before its callback, so if one throws only
                    // unvisited observers remain in the set.
                    iterator.remove()
                    observer.onAbandoned()
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    fun dispatchRememberObservers() {
        val abandonSet = abandoning
        if (abandonSet != null) {
            deactivating = null
            if (leaving.size != 0) {
                Trace.beginSection("Compose:onForgotten")
                try {
                    val paused = pausedNodes
                    // Example: leaving [A, B, C] is forgotten as C, B, A.
                    for (i in leaving.size - 1 downTo 0) {
                        val instance = leaving.content[i]
                        try {
                            if (instance is ObserverHolder) {
                                val observer = instance.observer
                                // Removing it from the abandon set keeps a forgotten observer from
                                // also being abandoned.
                                abandonSet.remove(observer)
                                observer.onForgotten()
                            }
                            if (instance is NodeCallback) {
                                // Nodes listed in pausedNodes are released with releasePaused
                                // instead of release.
                                if (paused != null && paused.contains(instance)) {
                                    instance.releasePaused()
                                } else {
                                    instance.release()
                                }
                            }
                        } catch (e: Throwable) {
                            val context = traceContext
                            if (context != null) {
                                // The trace context is attached to the error, which is rethrown,
                                // so later entries aren't dispatched.
                                ErrorTraces.attachContext(e, FailureContext(context, instance, 14))
                            }
                            throw e
                        }
                    }
                } finally {
                    Trace.endSection()
                }
            }
            if (remembering.size != 0) {
                Trace.beginSection("Compose:onRemembered")
                try {
                    val current = abandoning
                    if (current != null) {
                        val content = remembering.content
                        val size = remembering.size
                        var i = 0
                        while (i < size) {
                            val holder = content[i] as ObserverHolder
                            val observer = holder.observer
                            // Removal from the abandon set marks the observer as kept; anything
                            // left there afterwards goes to dispatchAbandons.
                            current.remove(observer)
                            try {
                                observer.onRemembered()
                                i++
                            } catch (e: Throwable) {
                                val context = traceContext
                                if (context != null) {
                                    ErrorTraces.attachContext(e, FailureContext(context, holder, 14))
                                }
                                throw e
                            }
                        }
                    }
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    fun dispatchSideEffects() {
        if (sideEffects.size != 0) {
            Trace.beginSection("Compose:sideeffects")
            try {
                val content = sideEffects.content
                val size = sideEffects.size
                for (i in 0 until size) {
                    (content[i] as Effect).run()
                }
                // If an effect throws, this clear is skipped and the list keeps every effect.
                sideEffects.clear()
            } finally {
                Trace.endSection()
            }
        }
    }

    // An observer remembered in this same pass is abandoned instead of being forgotten.
    fun forgetting(holder: ObserverHolder) {
        if (rememberSet.contains(holder)) {
            rememberSet.remove(holder)
            // && short-circuits, so the nested search runs only when neither flat vector held the
            // holder.
            if (!currentRemembering.remove(holder) && !remembering.remove(holder)) {
                removeNested(holder, remembering)
            }
            val abandonSet = abandoning
            if (abandonSet != null) {
                abandonSet.add(holder.observer)
            }
        } else {
            val skipped = deactivating
            // Holders in deactivating are neither forgotten nor abandoned.
            if (skipped == null || !skipped.contains(holder)) {
                leaving.add(holder)
            }
        }
    }
}
