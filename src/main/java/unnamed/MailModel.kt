package unnamed

/** A folder of the list: a label of one account (null: all its mail), or every inbox when [allInboxes]. */
data class LabelFilter(@JvmField val labelId: String?, @JvmField val allInboxes: Boolean)

/** An action on whole threads: its pending operation type is [name], with the labels it adds and removes. */
enum class LabelAction(@JvmField val includes: List<String>, @JvmField val excludes: List<String>) {
    ARCHIVE(emptyList(), listOf("INBOX")),
    READ(emptyList(), listOf("UNREAD")),
    UNREAD(listOf("UNREAD"), emptyList()),
    TRASH(listOf("TRASH"), listOf("INBOX")),
    UNTRASH(listOf("INBOX"), listOf("TRASH")),
    SPAM(listOf("SPAM"), listOf("INBOX")),
    NOT_SPAM(listOf("INBOX"), listOf("SPAM"))
}

typealias Filter = LabelAction
typealias ProviderFlagChange = LabelAction

enum class SendResult { NOTHING, SENT, FAILED, RETRY, UNCERTAIN }

/**
 * What a search found (qd1 on the search screen): a thread rows (EmailAddress) of local mail, or
 * the server's messages (MessageEntity); c the accounts whose server search failed; b whether the
 * search was local.
 */
class qd1(@JvmField val a: List<Any?>, @JvmField val c: List<Any?>, @JvmField val b: Boolean)
typealias SearchResult = qd1
