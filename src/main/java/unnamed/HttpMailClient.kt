package unnamed

import app.dradetra.data.GMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.IOException
import java.util.Base64

/**
 * LIVE mode's mail client: the mail server's REST calls under users/me, over OkHttp. baseUrl is
 * the API root (on this machine, MailServer's baseUrl), and each request carries the bearer token
 * that tokens gives for the account. A 401 or no token throws AuthException; a history start id the
 * server no longer keeps throws HistoryExpiredException; any other failed status throws
 * ApiException with that status; a send whose request went out but whose answer was lost throws
 * SendInterruptedException.
 */
class HttpMailClient(val accountId: String, baseUrl: String, val tokens: suspend () -> String?) : MailClient {
    val root: HttpUrl = baseUrl.toHttpUrl().newBuilder().addPathSegments("users/me").build()

    companion object {
        val http = OkHttpClient()
        val JSON_TYPE = "application/json; charset=UTF-8".toMediaType()
    }

    override suspend fun listMessages(labelId: String?, pageToken: String?, query: String?): QueryResult {
        val url = url("messages")
        if (labelId != null) {
            url.addQueryParameter("labelIds", labelId)
        }
        if (pageToken != null) {
            url.addQueryParameter("pageToken", pageToken)
        }
        if (query != null) {
            url.addQueryParameter("q", query)
        }
        val page = call(url)
        return QueryResult(page.array("messages").map { it.text("id")!! }, page.text("nextPageToken"))
    }

    override suspend fun fetchThread(threadId: String, full: Boolean): List<MessageEntity> {
        val thread = call(url("threads", threadId).addQueryParameter("format", if (full) "full" else "metadata"))
        return thread.array("messages").map { message(it, full) }
    }

    // Null when the message is gone from the server since it was listed.
    override suspend fun fetchMessage(id: String): MessageEntity? {
        val message = try {
            call(url("messages", id).addQueryParameter("format", "full"))
        } catch (e: ApiException) {
            if (e.code == 404) return null else throw e
        }
        return message(message, true)
    }

    // Creates the draft on the server, or replaces the message of the one with this id; returns its id.
    override suspend fun saveDraft(draftId: String?, raw: ByteArray, threadId: String?): String {
        val body = buildJsonObject { put("message", message(raw, threadId)) }
        val draft = if (draftId == null) call(url("drafts"), body, "POST") else call(url("drafts", draftId), body, "PUT")
        return draft.text("id")!!
    }

    override suspend fun deleteDraft(draftId: String) {
        call(url("drafts", draftId), null, "DELETE")
    }

    override suspend fun draftIdOf(messageId: String): String? =
        call(url("drafts")).array("drafts").firstOrNull { it.jsonObject["message"]!!.text("id") == messageId }?.text("id")

    override suspend fun send(raw: ByteArray, threadId: String?): String {
        return call(url("messages", "send"), message(raw, threadId), "POST", true).text("id")!!
    }

    // Whether a sent message carries this Message-ID header.
    override suspend fun isSent(messageIdHeader: String): Boolean {
        val url = url("messages").addQueryParameter("labelIds", "SENT")
            .addQueryParameter("q", "rfc822msgid:" + messageIdHeader.trim().removePrefix("<").removeSuffix(">"))
        return call(url).array("messages").isNotEmpty()
    }

    override suspend fun setTrashed(threadId: String, trashed: Boolean) {
        call(url("threads", threadId, if (trashed) "trash" else "untrash"), JsonObject(emptyMap()), "POST")
    }

    override suspend fun modifyLabels(threadId: String, add: List<String>, remove: List<String>) {
        val body = buildJsonObject {
            putJsonArray("addLabelIds") { add.forEach { add(JsonPrimitive(it)) } }
            putJsonArray("removeLabelIds") { remove.forEach { add(JsonPrimitive(it)) } }
        }
        call(url("threads", threadId, "modify"), body, "POST")
    }

    override suspend fun profile(): Profile {
        val profile = call(url("profile"))
        return Profile(profile.text("emailAddress")!!, profile.text("historyId")!!)
    }

    override suspend fun labels(): List<LabelEntity> {
        return call(url("labels")).array("labels").map {
            LabelEntry(accountId, it.text("id")!!, it.text("name")!!, it.text("type")!!)
        }
    }

    // The changes since startHistoryId, all pages read: ids added, ids deleted, and the current labels of
    // each message whose labels changed.
    override suspend fun history(startHistoryId: String): SyncDelta {
        val added = LinkedHashSet<String>()
        val removed = LinkedHashSet<String>()
        val changes = LinkedHashMap<String, List<String>>()
        var pageToken: String? = null
        var historyId: String
        do {
            val url = url("history").addQueryParameter("startHistoryId", startHistoryId)
            if (pageToken != null) {
                url.addQueryParameter("pageToken", pageToken)
            }
            val page = try {
                call(url)
            } catch (e: ApiException) {
                // The server answers 404 when it no longer keeps history that far back.
                if (e.code == 404) throw HistoryExpiredException() else throw e
            }
            for (record in page.array("history")) {
                for (entry in record.array("messagesAdded")) {
                    val id = entry.message().text("id")!!
                    added.add(id)
                    removed.remove(id)
                }
                for (entry in record.array("messagesDeleted")) {
                    val id = entry.message().text("id")!!
                    removed.add(id)
                    added.remove(id)
                    changes.remove(id)
                }
                for (entry in record.array("labelsAdded") + record.array("labelsRemoved")) {
                    val message = entry.message()
                    changes[message.text("id")!!] = message.array("labelIds").map { (it as JsonPrimitive).content }
                }
            }
            historyId = page.text("historyId")!!
            pageToken = page.text("nextPageToken")
        } while (pageToken != null)
        return SyncDelta(added, changes, removed, historyId)
    }

    // Unread conversations in the inbox.
    override suspend fun countUnread(): Int {
        return call(url("labels", "INBOX")).text("threadsUnread")?.toInt() ?: 0
    }

    override suspend fun downloadAttachment(messageId: String, attachmentId: String): ByteArray {
        return Mime.decodeInline(call(url("messages", messageId, "attachments", attachmentId)).text("data")!!)
    }

    fun url(vararg segments: String): HttpUrl.Builder {
        val builder = root.newBuilder()
        for (segment in segments) {
            builder.addPathSegment(segment)
        }
        return builder
    }

    fun message(raw: ByteArray, threadId: String?): JsonObject = buildJsonObject {
        put("raw", Base64.getUrlEncoder().encodeToString(raw))
        if (threadId != null) {
            put("threadId", threadId)
        }
    }

    fun message(element: JsonElement, full: Boolean): MessageEntity {
        val message = MailFormat.json.format.decodeFromJsonElement(GMessage.serializer(), element) as GMessage
        return MailParser.buildMessage(accountId, message, full)
    }

    suspend fun call(url: HttpUrl.Builder, body: JsonObject? = null, method: String = "GET", sending: Boolean = false): JsonObject {
        val token = tokens() ?: throw AuthException("No access for $accountId")
        // Set once the whole request body has been handed to the connection; from then on a send
        // may have reached the server even if its answer is lost.
        var written = false
        val content = if (body == null) null else object : RequestBody() {
            val bytes = body.toString().toByteArray(Charsets.UTF_8)
            override fun contentType() = JSON_TYPE
            override fun contentLength() = bytes.size.toLong()
            // A send is never repeated by the connection itself.
            override fun isOneShot() = sending
            override fun writeTo(sink: BufferedSink) {
                sink.write(bytes)
                written = true
            }
        }
        val request = Request.Builder().url(url.build()).header("Authorization", "Bearer $token").method(method, content).build()
        val (code, text) = withContext(Dispatchers.IO) {
            try {
                http.newCall(request).execute().use { Pair(it.code, it.body!!.string()) }
            } catch (e: IOException) {
                if (sending && written) throw SendInterruptedException(e) else throw e
            }
        }
        if (code == 401) {
            throw AuthException("Access for $accountId was refused")
        }
        if (code !in 200..299) {
            val error = runCatching { MailFormat.json.format.parseToJsonElement(text).jsonObject["error"]!!.text("message") }.getOrNull()
            throw ApiException(code, error ?: "HTTP $code")
        }
        return if (text.isEmpty()) JsonObject(emptyMap()) else MailFormat.json.format.parseToJsonElement(text).jsonObject
    }

    fun JsonElement.text(name: String): String? = (jsonObject[name] as JsonPrimitive?)?.contentOrNull

    fun JsonElement.array(name: String): List<JsonElement> = (jsonObject[name] as JsonArray?) ?: emptyList()

    fun JsonElement.message(): JsonObject = jsonObject["message"]!!.jsonObject
}
