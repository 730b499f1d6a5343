/*
 * Holds the state of one mail draft being composed: recipients, subject, body and attachments,
 * each exposed as a StateFlow for the screen. On creation it starts a ComposeActionCoroutine of
 * kind 2. loadDraft fills the fields from a stored message according to the saved "mode": new,
 * forward, reply, replyAll or draft. saveDraft writes the fields to the database under a draftId
 * that is kept in SavedStateHandle, or deletes that row when the draft is empty. The block of
 * properties at the end gives other names to the same fields and flows, so writing through either
 * name changes one value.
 */
package unnamed

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import app.dradetra.data.AttachmentMeta
import app.dradetra.data.CarriedAttachment
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import org.jsoup.Jsoup

class DraftComposeViewModel(
    application: Application,
    val savedState: SavedStateHandle
) : AndroidViewModel(application), DraftController {
    var title: String? = null
    var summary: String? = null
    var errorMessage: String? = null
    var isDraftLoaded = false
    var draftSavePending = false
    var hasPendingChanges = false

    val appContainer: AppContainer = AppComponents.getApp(application).getComponent()
    val draftRepository: DraftRepository = appContainer.draftRepository
    val accountsState = draftRepository.accounts.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList<Account>())

    /**
     * The id is stored back into SavedStateHandle, so a recreated ViewModel reuses it and
     * saveDraft keeps overwriting the same draft row instead of adding new ones.
     */
    val draftId: String = savedState.get<String>("draftId") ?: UUID.randomUUID().toString().also {
        savedState["draftId"] = it
    }

    /**
     * The sending account comes from the saved "acc" argument, then from the "currentAccount"
     * preference, and otherwise is "", which makes saveDraft do nothing.
     */
    val fromField = MutableStateFlow(
        savedState.get<String>("acc")
            ?: ((appContainer.settings.prefs as SharedPreferences).getString("currentAccount", null) ?: "")
    )
    val toField = MutableStateFlow("")
    val ccField = MutableStateFlow("")
    val bccField = MutableStateFlow("")
    val subjectField = MutableStateFlow("")
    val bodyField = MutableStateFlow("")
    val attachmentsState = MutableStateFlow<List<AttachmentItem>>(emptyList())
    val quotedBodyState = MutableStateFlow<String?>(null)
    val isSendingState = MutableStateFlow(false)
    val isSavingState = MutableStateFlow(false)
    val bodyFormatState = MutableStateFlow<List<Any>>(emptyList())
    var sortKey: String = ""
    var quotedText: String = ""

    companion object {
        /**
         * Switches to the main dispatcher before calling onResult, because callers such as send
         * run on a background scope.
         */
        suspend fun deliver(onResult: (String) -> Unit, message: String) {
            withContext(Dispatchers.Main) {
                onResult(message)
            }
        }

        // Replaces the partially typed address after the last comma with the chosen recipient.
        fun addRecipient(recipientsField: MutableStateFlow<String>, recipient: Address) {
            val currentRecipients = recipientsField.value
            val commaIndex = currentRecipients.lastIndexOf(',')
            // Example: "a@x, bo" with recipient Bob gives "a@x, Bob, ", using the recipient's
            // string form. With no comma, "bo" is replaced entirely and gives "Bob, ".
            val currentPrefix = if (commaIndex == -1) "" else currentRecipients.substring(0, commaIndex)
            val trimmedPrefix = currentPrefix.trim()
            val keptPrefix = if (trimmedPrefix.isNotEmpty()) "$trimmedPrefix, " else ""
            recipientsField.value = "$keptPrefix$recipient, "
        }
    }

    init {
        viewModelScope.launch {
            // Launched in viewModelScope, so the coroutine is cancelled when the ViewModel is
            // cleared.
            ComposeActionCoroutine(this@DraftComposeViewModel, null, 2).runIn(this)
        }
    }

    fun send(onResult: (String) -> Unit) {
        // hasPendingChanges is set on the first call and never reset here, so any later tap is
        // ignored. The work runs in appScope so the save and callback can finish after the screen
        // closes, and onResult receives the draftId only after saveDraft returns.
        if (!isSendingState.value && !hasPendingChanges) {
            hasPendingChanges = true
            appContainer.appScope.launch {
                isSendingState.value = true
                saveDraft()
                deliver(onResult, draftId)
            }
        }
    }

    // A draft counts as empty when nothing but a bare signature separator was entered.
    fun isEmpty(): Boolean {
        return toField.value.isBlank() && ccField.value.isBlank()
                && bccField.value.isBlank() && subjectField.value.isBlank()
                && attachmentsState.value.isEmpty() && bodyField.value.trim().removePrefix("--").isBlank()
    }

    suspend fun loadDraft() {
        // Without a "msg" argument nothing is read and the body holds only the account's
        // signature, whatever the mode.
        val mode = savedState.get<String>("mode") ?: "new"
        val messageId = savedState.get<String>("msg")
        val message: MessageEntity? = if (messageId == null) {
            null
        } else {
            val dao = draftRepository.dao as MailDao
            val account = fromField.value
            // Room's helper runs this read as read-only and outside a transaction.
            performSuspending(dao.db, true, false) { connection ->
                dao.readMessage(connection, account, messageId)
            }
        }
        summary = fromField.value
        val body = bodyField
        if (message == null) {
            body.value = loadSignature(fromField.value)
            return
        }
        val fromName = message.fromName
        val uid = message.uid
        val cc = message.cc
        val fromAddress = message.fromAddress
        val subject = message.subject
        val to = message.to
        val account = fromField.value
        // The plain-text body is preferred. HTML is flattened with Jsoup's wholeText, and the
        // snippet is the last fallback.
        val text = message.textBody
            ?: message.htmlBody?.let { Jsoup.parse(it).wholeText() }
            ?: message.snippet
        if (mode != "draft") {
            if (mode == "forward") {
                // The regex accepts "fw:" or "fwd:" in any case after leading spaces, so "FW: x"
                // is kept as is and "x" becomes "Fwd: x".
                subjectField.value =
                    if (!Regex("^\\s*(fwd?|fw):", RegexOption.IGNORE_CASE).containsMatchIn(subject)) "Fwd: $subject" else subject
                body.value = loadSignature(account) +
                        "\n\n---------- Forwarded message ---------\nFrom: $fromName <$fromAddress>" +
                        "\nDate: ${MailUiHelpers.formatDateTime(message.date)}\nSubject: $subject\nTo: $to\n\n$text"
                // Inline parts are dropped. The rest are carried by message uid and attachment
                // metadata, so no file needs to be copied locally.
                attachmentsState.value = draftRepository.attachmentsOf(message)
                    .filter { meta: AttachmentMeta -> !meta.inline }
                    .map { meta -> AttachmentItem(null, CarriedAttachment(message.uid, meta), meta.filename, meta.size) }
                return
            }
            var replyTo = message.replyTo
            if (replyTo.isBlank()) {
                // Example: an empty Reply-To with name "Ann" and address a@y becomes "Ann <a@y>".
                // With no name it is just "a@y".
                replyTo = if (fromName.length > 0) "$fromName <$fromAddress>" else fromAddress
            }
            // When the replied message was sent from this account, the reply goes to its original
            // recipients instead of back to ourselves.
            toField.value = if (fromAddress.equals(account, ignoreCase = true)) to else replyTo
            if (mode == "replyAll") {
                // Everyone already addressed in To, and the sender's own account, stays out of Cc.
                val excluded = setOf(account.lowercase()) +
                        Mime.parseAddresses(toField.value).map { it.email.lowercase() }
                // Example: account me@x, toField "s@w", to "me@x, a@y", cc "A@y, c@z". Excluded is
                // {me@x, s@w}, and deduplication keeps the first a@y, so Cc becomes "a@y, c@z".
                ccField.value = (Mime.parseAddresses(to) + Mime.parseAddresses(cc))
                    .filter { it.email.lowercase() !in excluded }
                    .distinctBy { it.email.lowercase() }
                    .joinToString(", ")
            }
            subjectField.value =
                if (!Regex("^\\s*re:", RegexOption.IGNORE_CASE).containsMatchIn(subject)) "Re: $subject" else subject
            val quoted = text.lines().joinToString("\n") { "> $it" }
            val sender = if (message.fromName.length == 0) message.fromAddress else message.fromName
            body.value = loadSignature(account) + "\n\nOn " + MailUiHelpers.formatDateTime(message.date) + ", " + sender + " wrote:\n" + quoted
            title = message.threadId
            sortKey = message.messageIdHeader
            // The References header gets the replied message's id appended. With no prior
            // references it is only that id.
            quotedText = (message.references + " " + sortKey).trim()
            return
        }
        // Draft mode restores the stored fields as they are, without adding any prefix or quote.
        toField.value = to
        ccField.value = cc
        bccField.value = message.bcc
        subjectField.value = subject
        body.value = text
        title = message.threadId
        quotedText = message.references
        // The reply target is taken as the last token of the references. Example: "<a> <b>" gives
        // "<b>", and blank references split to [""], which gives "".
        sortKey = quotedText.trim().split(Regex("\\s+")).lastOrNull() ?: ""
        attachmentsState.value = draftRepository.attachmentsOf(message)
            .filter { meta: AttachmentMeta -> !meta.inline }
            .map { meta -> AttachmentItem(null, CarriedAttachment(uid, meta), meta.filename, meta.size) }
        // Any failure while looking up the remote draft id leaves it null instead of aborting the
        // load.
        errorMessage = runCatching { draftRepository.remoteDraftId(account, uid) }.getOrNull()
    }

    suspend fun saveDraft() {
        // Nothing is saved once `sent` is true, because it is the same field as draftSavePending,
        // or while no account is chosen.
        if (!draftSavePending && fromField.value.isNotEmpty()) {
            if (isEmpty()) {
                (draftRepository.dao as MailDao).deleteDraft(draftId)
            } else {
                val dao = draftRepository.dao as MailDao
                val draft = DraftEntity(
                    draftId, fromField.value, errorMessage, toField.value, ccField.value, bccField.value,
                    subjectField.value, bodyField.value, title, sortKey, quotedText,
                    MailFormat.json.format.encodeToString(attachmentsState.value.mapNotNull { it.localUri }),
                    MailFormat.json.format.encodeToString(attachmentsState.value.mapNotNull { it.carried })
                )
                // The write runs as a writable transaction.
                performSuspending(dao.db, false, true) { connection ->
                    dao.writeDraft(connection, draft)
                }
            }
        }
    }

    // Returns the account's signature block, or an empty string when it has none.
    suspend fun loadSignature(account: String): String {
        val accountEntity = (draftRepository.dao as MailDao).findAccount(account)
        // The "\n\n-- \n" separator is what isEmpty strips when it decides that a body holding
        // only a separator counts as empty.
        return accountEntity?.signature?.takeUnless { it.isBlank() }?.let { "\n\n-- \n$it" } ?: ""
    }

    // ComposeViewModel's names (ComposeActionCoroutine kinds 2 to 4 and the compose screen).
    val repository: DraftRepository get() = draftRepository
    val accountState get() = fromField
    val toState get() = toField
    val ccState get() = ccField
    val bccState get() = bccField
    val subjectState get() = subjectField
    val bodyState get() = bodyField
    val sendingState get() = isSendingState
    val loadedState = MutableStateFlow(false)
    val errorState = MutableStateFlow<String?>(null)
    val contactsState = MutableStateFlow<List<Address>>(emptyList())
    /**
     * These delegate to the named property through a property reference, so `sent`,
     * `remoteDraftId`, `originalMessageId`, `inReplyTo`, `referencesHeader` and `accountId` read
     * and write draftSavePending, errorMessage, title, sortKey, quotedText and summary.
     */
    var sent: Boolean by ::draftSavePending
    var remoteDraftId: String? by ::errorMessage
    var originalMessageId: String? by ::title
    var inReplyTo: String by ::sortKey
    var referencesHeader: String by ::quotedText
    var accountId: String? by ::summary
}
