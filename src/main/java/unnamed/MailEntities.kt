package unnamed

/*
 * The rows of MailDb's tables. Each is one class under the name its Java callers use; the names
 * that Kotlin callers use for the same class are the type aliases beside it, and the other
 * member names its callers read are the short aliases in its body.
 */

/** A row of `messages`. Label ids are stored wrapped in commas, as ",INBOX,UNREAD,". */
data class MailThread(
    @JvmField val accountId: String,
    /** The server's message id (column id). */
    @JvmField val messageId: String,
    @JvmField val threadId: String,
    @JvmField val labelIds: String,
    @JvmField val fromName: String,
    /** Column fromEmail. */
    @JvmField val fromAddress: String,
    /** Column `to`. */
    @JvmField val toAddresses: String,
    @JvmField val cc: String,
    @JvmField val bcc: String,
    @JvmField val replyTo: String,
    @JvmField val subject: String,
    @JvmField val snippet: String,
    /** Column internalDate. */
    @JvmField val date: Long,
    @JvmField val messageIdHeader: String,
    @JvmField val references: String,
    /** Column bodyHtml. */
    @JvmField val htmlBody: String?,
    /** Column bodyText. */
    @JvmField val textBody: String?,
    /** Column hasBody: false until the bodies have been fetched. */
    @JvmField val bodyDownloaded: Boolean,
    @JvmField val attachmentsJson: String
) {
    /**
     * The form with defaults: cc, bcc, Reply-To and References empty and the bodies present;
     * bit 0x8000 of defaults drops htmlBody, bit 0x40000 replaces attachmentsJson with "[]".
     */
    constructor(
        accountId: String, messageId: String, threadId: String, labelIds: String, fromName: String,
        fromAddress: String, toAddresses: String, subject: String, snippet: String, date: Long,
        messageIdHeader: String, htmlBody: String?, textBody: String?, attachmentsJson: String?,
        defaults: Int
    ) : this(
        accountId, messageId, threadId, labelIds, fromName, fromAddress, toAddresses, "", "", "",
        subject, snippet, date, messageIdHeader, "",
        if (defaults and 0x8000 != 0) null else htmlBody, textBody, true,
        if (defaults and 0x40000 != 0) "[]" else attachmentsJson!!
    )

    val id: String get() = messageId
    val uid: String get() = messageId
    val to: String get() = toAddresses
    val hasBody: Boolean get() = bodyDownloaded

    fun labels(): Set<String> = labelIds.split(',').filterTo(LinkedHashSet()) { it.isNotEmpty() }

    fun labelIds(): Set<String> = labels()

    companion object {
        @JvmStatic
        fun copyWithAccount(message: MailThread, accountId: String, unused: Any?, defaults: Int): MailThread =
            message.copy(accountId = accountId)
    }
}

typealias MessageEntity = MailThread
typealias Email = MailThread

/** A row of `accounts`; the id is the lowercased address. */
data class InboxSummary(
    @JvmField val id: String,
    /** Column email. */
    @JvmField val address: String,
    @JvmField val provider: String,
    @JvmField val historyId: String?,
    @JvmField val lastSyncAt: Long,
    /** Column needsAuth. */
    @JvmField val needsReauth: Boolean,
    /** Column inboxUnread. */
    @JvmField val unreadCount: Int,
    @JvmField val signature: String,
    /** Column notify. */
    @JvmField val enabled: Boolean,
    @JvmField val addedAt: Long
) {
    @JvmField val label: String = address

    val email: String get() = address
    val syncToken: String? get() = historyId
}

typealias Account = InboxSummary

/** A row of `outbox`: a message queued for sending and its state (QUEUED, SENDING, FAILED, UNCERTAIN). */
data class Draft(
    @JvmField val id: String,
    @JvmField val accountId: String,
    @JvmField val threadId: String?,
    /** Column toSummary. */
    @JvmField val to: String,
    @JvmField val subject: String,
    /** Column messageIdHeader. */
    @JvmField val messageId: String,
    /** Column gmailDraftId. */
    @JvmField val serverDraftId: String?,
    @JvmField val state: String,
    @JvmField val attempts: Int,
    /** Column error. */
    @JvmField val detail: String?,
    @JvmField val createdAt: Long
) {
    @JvmField val from: String = accountId
}

/** A row of `drafts`. */
data class DraftRecord(
    @JvmField val id: String,
    @JvmField val accountId: String,
    /** Column gmailDraftId. */
    @JvmField val serverDraftId: String?,
    @JvmField val to: String,
    @JvmField val cc: String,
    @JvmField val bcc: String,
    @JvmField val subject: String,
    @JvmField val body: String,
    @JvmField val threadId: String?,
    @JvmField val inReplyTo: String,
    @JvmField val references: String,
    /** JSON list of content URIs. */
    @JvmField val attachmentUris: String,
    /** JSON list of CarriedAttachment. */
    @JvmField val carriedAttachments: String,
    @JvmField val updatedAt: Long = System.currentTimeMillis()
) {
    val remoteId: String? get() = serverDraftId
    val originalMessageId: String? get() = threadId
    val attachmentUrisJson: String get() = attachmentUris
    val carriedAttachmentsJson: String get() = carriedAttachments
}

typealias MessageDraft = DraftRecord
typealias DraftEntity = DraftRecord

/** A row of `pending_ops`: a label change (MODIFY, TRASH, UNTRASH) still to be sent to the server. */
data class PendingOp(
    @JvmField val id: Long,
    @JvmField val accountId: String,
    /** Column threadId. */
    @JvmField val messageId: String,
    /** Column kind. */
    @JvmField val type: String,
    /** Column add: comma-separated label ids. */
    @JvmField val addLabels: String,
    /** Column remove. */
    @JvmField val removeLabels: String,
    @JvmField val attempts: Int
) {
    /** A new operation; id 0 lets the table number it. */
    constructor(accountId: String, messageId: String, type: String, addLabels: String, removeLabels: String) :
        this(0L, accountId, messageId, type, addLabels, removeLabels, 0)
}

typealias FilterEntry = PendingOp

/** A row of `labels`; type is "system" or "user". */
data class LabelEntry(
    @JvmField val accountId: String,
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val type: String
) {
    @JvmField val labelId: String = id

    companion object {
        @JvmStatic
        fun withAccount(label: LabelEntry, accountId: String): LabelEntry = label.copy(accountId = accountId)
    }
}

typealias LabelEntity = LabelEntry
typealias Folder = LabelEntry

/** Sender, recipients and labels of one message, as read for contact suggestions. */
data class MessageSummary(
    @JvmField val fromName: String,
    @JvmField val fromEmail: String,
    @JvmField val recipients: String,
    @JvmField val labels: String
)

typealias AddressRow = MessageSummary

/** One thread of a thread list, as ThreadSummaryQuery reads it: its newest message and counts. */
data class EmailAddress(
    /** The account id. */
    @JvmField val first: String,
    /** The thread id. */
    @JvmField val id: String,
    @JvmField val subject: String,
    @JvmField val snippet: String,
    @JvmField val fromName: String,
    @JvmField val fromAddress: String,
    @JvmField val timestamp: Long,
    @JvmField val senders: String,
    @JvmField val messageCount: Int,
    @JvmField val unread: Boolean,
    @JvmField val starred: Boolean,
    @JvmField val important: Boolean,
    @JvmField val hasAttachments: Boolean,
    @JvmField val labelIds: String
) {
    @JvmField val second: String = id
}
