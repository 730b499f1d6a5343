package unnamed

/**
 * The mail server as the repository calls it (users/me: messages, threads, drafts, labels,
 * history, profile, attachments). DemoMailStore's MailApi is this interface under its own method
 * names; the LIVE client implements it over HTTP.
 */
interface MailClient {
    /** One page of message ids of a label and/or matching a query, with the next page's token (null on the last). */
    suspend fun listMessages(labelId: String?, pageToken: String?, query: String? = null): QueryResult

    suspend fun fetchThread(threadId: String, full: Boolean): List<MessageEntity>

    suspend fun fetchMessage(id: String): MessageEntity?

    /** Creates (null id) or replaces a server draft; returns its id. */
    suspend fun saveDraft(draftId: String?, raw: ByteArray, threadId: String?): String

    suspend fun deleteDraft(draftId: String)

    /** The server draft that holds message [messageId], or null. */
    suspend fun draftIdOf(messageId: String): String?

    suspend fun send(raw: ByteArray, threadId: String?): Any?

    /** Whether a message with this Message-ID header is in the mailbox already. */
    suspend fun isSent(messageIdHeader: String): Boolean

    suspend fun setTrashed(threadId: String, trashed: Boolean)

    suspend fun modifyLabels(threadId: String, add: List<String>, remove: List<String>)

    suspend fun profile(): Profile

    suspend fun labels(): List<LabelEntity>

    /** Changes since [startHistoryId]; HistoryExpiredException when it is too old. */
    suspend fun history(startHistoryId: String): SyncDelta

    /** Unread threads in INBOX. */
    suspend fun countUnread(): Int

    suspend fun downloadAttachment(messageId: String, attachmentId: String): ByteArray
}
