package unnamed

import java.util.function.UnaryOperator

/** The account's address and the history id a later history() call starts from. */
data class Profile(@JvmField val email: String, @JvmField val historyId: String) {
    /** The history id under the name SyncCoroutine reads. */
    val syncToken: String get() = historyId
}

/** One page of message ids and the token of the next page, null on the last. */
data class QueryResult(@JvmField val ids: List<String>, @JvmField val nextPageToken: String?)

/**
 * The changes since a history id: ids added and removed, the new label ids of changed messages,
 * and the history id to continue from. SyncDelta is the same class.
 */
data class AttachmentHandle(
    @JvmField val addedIds: Set<String>,
    @JvmField val changes: Map<String, List<String>>,
    @JvmField val removedIds: Set<String>,
    @JvmField val syncToken: String
)

typealias SyncDelta = AttachmentHandle

/** Applies change to the messages of one thread (label changes act on whole threads) and keeps the others. */
class MessageUpdate(private val threadId: String, private val change: SelectionHandler) : UnaryOperator<MailThread> {
    override fun apply(message: MailThread): MailThread =
        if (message.threadId == threadId) change.apply(message) as MailThread else message
}

/** Kind 13: removes the labels in remove, then adds those in add. */
@Suppress("UNUSED_PARAMETER")
class LabelUpdate(private val remove: List<String>, private val add: List<String>, kind: Byte) : SelectionHandler {
    override fun apply(value: Any?): Any? {
        val message = value as MailThread
        return message.copy(labelIds = ListFormat.join(message.labels() - remove.toSet() + add))
    }
}

/** Moves a message to TRASH (out of INBOX), or back to INBOX when trashed is false. */
class FlagValue(private val trashed: Boolean) : SelectionHandler {
    override fun apply(value: Any?): Any? {
        val message = value as MailThread
        val labels = if (trashed) message.labels() - "INBOX" + "TRASH" else message.labels() - "TRASH" + "INBOX"
        return message.copy(labelIds = ListFormat.join(labels))
    }
}

/*
 * The demo search's merged lambdas: Projection kind 9 maps a message to its id, Ordering kind 18
 * puts the most recently numbered ids first ("m108" before "m99"), KeySelector kind 24 is the key
 * of distinct, the id itself.
 */
@Suppress("UNUSED_PARAMETER")
class Projection(kind: Byte) : SelectionHandler {
    override fun apply(value: Any?): Any? = (value as MailThread).messageId
}

@Suppress("UNUSED_PARAMETER")
class Ordering(kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        compareValuesBy(b as String, a as String, { it.length }, { it })
}

@Suppress("UNUSED_PARAMETER")
class KeySelector(kind: Byte) : SelectionHandler {
    override fun apply(value: Any?): Any? = value
}
