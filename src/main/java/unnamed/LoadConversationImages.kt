package unnamed

import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import java.util.Base64

/**
 * Loads the conversation and publishes the inline images of its messages via
 * [ConversationViewModel._imageUrls] as message id -> (contentId -> (MIME type, Base64 data)).
 *
 * Only attachments with a contentId and an `image/` MIME type are fetched; an image that
 * fails to download is left out.
 */
suspend fun CoroutineScope.loadConversationImages(viewModel: ConversationViewModel) {
    with(viewModel) {
        _loading.value = true
        _error.value = null
        try {
            repository.purgeThread(accountId, conversationId)
            val result = repository.messageDao.getMessagesInThread(accountId, conversationId)
            // The mark-read call is skipped when no message carries the UNREAD label.
            if (result.any { "UNREAD" in it.labelIds() }) {
                val threadWasRead = Pair(accountId, conversationId)
                repository.markThreadsRead(listOf(threadWasRead), ProviderFlagChange.READ)
            }

            val map = mutableMapOf<String, Map<String, Pair<String, String>>>()
            // A message without inline images still gets an entry, mapped to an empty map.
            result.forEach { msg ->
                map[msg.id] = repository.parseAttachments(msg).filter {
                    it.contentId != null && it.mimeType.startsWith("image/")
                }.mapNotNull { attachment ->
                    runCatching {
                        val mimeType = attachment.mimeType
                        // The filter above admits only attachments with a non-null contentId, so
                        // this assertion holds.
                        val contentId = attachment.contentId!!
                        val bytes = repository.fetchAttachmentBytes(accountId, msg.id, attachment)
                        val bytesB64 = Base64.getEncoder().encodeToString(bytes)
                        Pair(contentId, Pair(mimeType, bytesB64))
                    }.getOrNull()
                }.toMap()
            }
            // Published only after every message succeeds; an earlier failure leaves the previous
            // map in place.
            _imageUrls.value = map
        }
        catch (e: ReconnectRequiredException) {
            _error.value = "Reconnect this account to load the message."
        }
        catch (e: Exception) {
            // No error is shown while any message already has its body.
            val hasData = messagesState.flow.value.orEmpty().any {
                it.hasBody
            }
            _error.value = if (hasData) null else "Couldn't load this conversation. " + (
                if (e is IOException)
                    "You may be offline."
                else e.message
            )
        }
        _loading.value = false
    }
}
