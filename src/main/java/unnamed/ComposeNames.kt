package unnamed

import android.net.Uri
import app.dradetra.data.AttachmentMeta
import app.dradetra.data.CarriedAttachment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The compose screen's names. ComposeViewModel is DraftComposeViewModel (its other names are the
 * members at the end of that class); its repository (DraftRepository) is MailRepository, whose
 * calls under the compose code's names are the extensions below.
 */
typealias ComposeViewModel = DraftComposeViewModel
typealias StatusCallback = (String) -> Unit

/** One attachment of the draft: a picked content URI, or one carried from the source message. */
data class AttachmentItem(
    @JvmField val localUri: String?,
    @JvmField val carried: CarriedAttachment?,
    @JvmField val name: String,
    @JvmField val size: Long
)

/** Runs after the draft is sent (queued). */
fun interface SentCallback {
    fun call()
}

fun MailRepository.attachmentsOf(message: MessageEntity): List<AttachmentMeta> = MailRepository.attachmentsOf(message)

val MailRepository.draftDao: DraftDao get() = dao

fun MailRepository.describeUri(uri: Uri): ValuePair = fileInfo(uri)

fun MailRepository.deleteDraft(draftId: String, frame: Continuation): Any? = callSuspend(frame) { dao.deleteDraft(draftId) }

fun MailRepository.deleteRemoteDraft(accountId: String?, draftId: String, frame: Continuation): Any? =
    callSuspend(frame) { deleteRemoteDraft(accountId, draftId) }

/** Sending a draft queues it: the outbox row, then the send work. */
fun MailRepository.sendDraft(draftId: String, frame: Continuation): Any? = callSuspend(frame) { queueDraft(draftId) }

/** The server draft that holds message [messageId]; the demo store names it from the id. */
suspend fun MailRepository.remoteDraftId(accountId: String, messageId: String): String? = clientFor(accountId).draftIdOf(messageId)

fun DraftComposeViewModel.saveDraft(frame: Continuation): Any? = callSuspend(frame) { saveDraft() }

fun DraftComposeViewModel.prepareNewDraft(frame: Continuation): Any? = callSuspend(frame) { loadDraft() }

fun DraftComposeViewModel.Companion.finishWith(callback: StatusCallback, message: String, frame: Continuation): Any? =
    callSuspend(frame) { deliver(callback, message) }

/** MutableStateFlow under the names the compose code calls (updateState(null, v) sets v). */
fun <T> MutableStateFlow<T>.setValue(value: Any?) {
    @Suppress("UNCHECKED_CAST")
    this.value = value as T
}

fun <T> MutableStateFlow<T>.getValue(): T = value

@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.updateState(expect: Any?, value: Any?): Boolean =
    if (expect == null) { this.value = value as T; true } else compareAndSet(expect as T, value as T)

/** Autosave: each debounced change of the fields saves the draft. */
class DraftAutosaveCollector(@JvmField val viewModel: DraftComposeViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = viewModel.saveDraft()
}

/** Started once the draft is loaded: the recent contacts of the sender, for the recipient suggestions. */
class ComposeTask(@JvmField val viewModel: DraftComposeViewModel, completion: Continuation, @JvmField val kind: Byte) : ScopeBlock {
    override fun invoke(scope: Any?, frame: Any?): Any? = callSuspend(frame as Continuation) {
        viewModel.contactsState.value = viewModel.draftRepository.recentContacts(viewModel.fromField.value)
    }
}

/** The batch (kind 7 of ComposeActionCoroutine): a view model acting on selected messages one by one. */
interface BatchViewModel {
    val errorState: MutableStateFlow<String?>
    val busyState: MutableStateFlow<Boolean>
    val selectedTarget: MutableStateFlow<BatchTarget>
    val repository: BatchRepository

    fun collectSelectedIds(frame: Continuation): Any?

    fun describeError(e: Exception): String
}

interface BatchRepository {
    fun applyToMessage(messageId: String, target: BatchTarget, frame: Continuation): Any?
}

typealias BatchTarget = LabelAction

/** A message the batch passes over without reporting it. */
class SkippedException(message: String?) : Exception(message)
