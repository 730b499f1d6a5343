/*
 * Each request is checked for a token and quota in handle, dispatched by route on its method and
 * path shape, and answered as JSON. Every change to a message goes through store, modify or
 * deleteMessage, which call record so that history sees it. Fewer calls exist than in the real
 * service: there is no message delete, draft send or batch modify, and such paths get 404.
 */
package unnamed

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import jakarta.mail.Message
import jakarta.mail.MessagingException
import jakarta.mail.Part
import jakarta.mail.Session
import jakarta.mail.internet.InternetAddress
import jakarta.mail.internet.MimeMessage
import jakarta.mail.internet.MimeMultipart
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.Base64
import java.util.Locale
import java.util.Properties

/**
 * Stands in for the mail server that LIVE mode's MailClient talks to: the REST calls under
 * users/me (messages, threads, drafts, labels, history, profile, attachments), served over HTTP on
 * the loopback address only. Mail is kept in memory, one mailbox per address; new mail comes in
 * through messages/import or by sending to an address that has a mailbox here. The bearer token
 * names the address (AuthorizationClient.accountOf); anything else gets 401. With
 * requestsPerMinute > 0 each mailbox has that quota, and calls over it get 429. History keeps the
 * last 1000 changes; an older start id gets 404. MIME is read with Jakarta Mail.
 */
class MailServer(port: Int, private val requestsPerMinute: Int = 0) {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val mailboxes = HashMap<String, Mailbox>()
    private val session = Session.getInstance(Properties())

    // Requests are handled one at a time on the server's own thread, so the mailboxes need no locks.
    init {
        http.createContext("/users/me/") { exchange -> handle(exchange) }
    }

    val baseUrl: String
        get() = URI("http", null, http.address.address.hostAddress, http.address.port, "/", null, null).toString()

    fun start() {
        http.start()
    }

    fun stop() {
        http.stop(0)
    }

    private class StoredMessage(
        val id: String, val threadId: String, val raw: ByteArray, val mime: MimeMessage, val date: Long,
        val labels: MutableSet<String>, var historyId: Long
    )

    private class Mailbox(val address: String) {
        val messages = LinkedHashMap<String, StoredMessage>()
        val drafts = HashMap<String, String>()
        val labels = LinkedHashMap<String, String>()
        val history = ArrayDeque<JsonObject>()
        var historyId = 1L
        var oldestStart = 1L
        var lastId = 0L
        val calls = ArrayDeque<Long>()

        init {
            for (id in SYSTEM_LABELS) {
                labels[id] = id
            }
        }
    }

    private class ApiError(val code: Int, message: String) : Exception(message)

    private fun handle(exchange: HttpExchange) {
        var status = 200
        var reply: JsonElement? = null
        try {
            val address = AuthorizationClient.accountOf(
                exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            ) ?: throw ApiError(401, "Request had invalid authentication credentials.")
            val mailbox = mailboxes.getOrPut(address) { Mailbox(address) }
            if (requestsPerMinute > 0) {
                val now = System.currentTimeMillis()
                while (mailbox.calls.isNotEmpty() && mailbox.calls.first() <= now - 60000L) {
                    mailbox.calls.removeFirst()
                }
                if (mailbox.calls.size >= requestsPerMinute) {
                    throw ApiError(429, "User-rate limit exceeded.")
                }
                mailbox.calls.addLast(now)
            }
            val path = exchange.requestURI.rawPath.removePrefix("/users/me/").split('/').map { URLDecoder.decode(it, "UTF-8") }
            val query = parseQuery(exchange.requestURI.rawQuery)
            val input = exchange.requestBody.readBytes()
            val body = if (input.isEmpty()) JsonObject(emptyMap()) else Json.parseToJsonElement(String(input, Charsets.UTF_8)).jsonObject
            reply = route(mailbox, exchange.requestMethod, path, query, body)
            if (reply == null) {
                status = 204
            }
        } catch (e: ApiError) {
            status = e.code
            reply = errorJson(e.code, e.message)
        } catch (e: Exception) {
            // Unreadable JSON, MIME or numbers are the caller's fault.
            status = if (e is SerializationException || e is MessagingException || e is IllegalArgumentException) 400 else 500
            reply = errorJson(status, e.toString())
        }
        if (reply == null) {
            exchange.sendResponseHeaders(status, -1)
        } else {
            val bytes = reply.toString().toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.set("Content-Type", "application/json; charset=UTF-8")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
        exchange.close()
    }

    private fun route(mb: Mailbox, method: String, path: List<String>, query: Map<String, List<String>>, body: JsonObject): JsonElement? {
        val what = method + " " + path[0] + (if (path.size > 2) "/*/" + path[2] else if (path.size == 2) "/*" else "")
        return when (what) {
            "GET profile" -> buildJsonObject {
                put("emailAddress", mb.address)
                put("messagesTotal", mb.messages.size)
                put("threadsTotal", mb.messages.values.map { it.threadId }.distinct().size)
                put("historyId", mb.historyId.toString())
            }
            "GET labels" -> buildJsonObject {
                putJsonArray("labels") { for (id in mb.labels.keys) add(labelJson(mb, id, false)) }
            }
            "GET labels/*" -> labelJson(mb, path[1].takeIf { mb.labels.containsKey(it) } ?: throw notFound(), true)
            "POST labels" -> {
                val name = body.text("name") ?: throw ApiError(400, "Label name missing.")
                if (mb.labels.containsValue(name)) {
                    throw ApiError(409, "Label name exists or conflicts.")
                }
                val id = "Label_" + (mb.labels.size - SYSTEM_LABELS.size + 1)
                mb.labels[id] = name
                labelJson(mb, id, false)
            }
            "GET messages" -> listMessages(mb, query)
            "POST messages/*" -> when (path[1]) {
                "import" -> brief(addMessage(mb, body, body.list("labelIds") ?: listOf("INBOX", "UNREAD")))
                "send" -> brief(send(mb, body))
                else -> throw notFound()
            }
            "GET messages/*" -> messageJson(find(mb, path[1]), query["format"]?.firstOrNull() ?: "full")
            "POST messages/*/modify" -> brief(modify(mb, listOf(find(mb, path[1])), body.list("addLabelIds").orEmpty(), body.list("removeLabelIds").orEmpty()).first())
            "POST messages/*/trash" -> brief(modify(mb, listOf(find(mb, path[1])), listOf("TRASH"), listOf("INBOX")).first())
            "POST messages/*/untrash" -> brief(modify(mb, listOf(find(mb, path[1])), emptyList(), listOf("TRASH")).first())
            "GET messages/*/attachments" -> attachment(find(mb, path[1]), path.getOrNull(3) ?: throw notFound())
            "GET threads/*" -> threadJson(mb, path[1], thread(mb, path[1]), query["format"]?.firstOrNull() ?: "full")
            "POST threads/*/modify" -> threadJson(mb, path[1], modify(mb, thread(mb, path[1]), body.list("addLabelIds").orEmpty(), body.list("removeLabelIds").orEmpty()), "minimal")
            "POST threads/*/trash" -> threadJson(mb, path[1], modify(mb, thread(mb, path[1]), listOf("TRASH"), listOf("INBOX")), "minimal")
            "POST threads/*/untrash" -> threadJson(mb, path[1], modify(mb, thread(mb, path[1]), emptyList(), listOf("TRASH")), "minimal")
            "GET drafts" -> buildJsonObject {
                putJsonArray("drafts") { mb.drafts.forEach { (id, message) -> add(buildJsonObject { put("id", id); put("message", brief(find(mb, message))) }) } }
            }
            "POST drafts" -> saveDraft(mb, "d" + nextId(mb), body)
            "PUT drafts/*" -> {
                val old = mb.drafts[path[1]] ?: throw notFound()
                val draft = saveDraft(mb, path[1], body)
                deleteMessage(mb, old)
                draft
            }
            "DELETE drafts/*" -> {
                deleteMessage(mb, mb.drafts.remove(path[1]) ?: throw notFound())
                null
            }
            "GET history" -> history(mb, query)
            else -> throw notFound()
        }
    }

    private fun listMessages(mb: Mailbox, query: Map<String, List<String>>): JsonObject {
        val labelIds = query["labelIds"].orEmpty()
        val spamTrash = query["includeSpamTrash"]?.firstOrNull() == "true" || labelIds.any { it == "SPAM" || it == "TRASH" }
        val terms = query["q"]?.firstOrNull()?.split(' ')?.filter { it.isNotEmpty() }.orEmpty()
        val matches = mb.messages.values.filter { m ->
            m.labels.containsAll(labelIds) && (spamTrash || ("SPAM" !in m.labels && "TRASH" !in m.labels)) &&
                terms.all { matches(m, it) }
        }.sortedByDescending { it.date }
        // pageToken is read as a plain offset into the sorted matches, so an opaque token like the
        // real service's makes toInt throw, which handle turns into 400.
        val start = query["pageToken"]?.firstOrNull()?.toInt() ?: 0
        val max = (query["maxResults"]?.firstOrNull()?.toInt() ?: 100).coerceIn(1, 500)
        val page = matches.drop(start).take(max)
        return buildJsonObject {
            if (page.isNotEmpty()) {
                putJsonArray("messages") { for (m in page) addJsonObject { put("id", m.id); put("threadId", m.threadId) } }
            }
            if (start + max < matches.size) {
                put("nextPageToken", (start + max).toString())
            }
            put("resultSizeEstimate", matches.size)
        }
    }

    // A term "rfc822msgid:<id>" matches the Message-ID header; any other term is looked for in the
    // subject, the addresses and the text.
    private fun matches(m: StoredMessage, term: String): Boolean {
        // Only rfc822msgid: is known as an operator; a term such as from:someone or label:INBOX is
        // looked for as literal text, where the real service reads it as a search operator.
        if (term.startsWith("rfc822msgid:")) {
            val wanted = term.substring(12).trim('<', '>')
            return m.mime.getHeader("Message-ID", null)?.trim()?.trim('<', '>') == wanted
        }
        val haystack = listOf("Subject", "From", "To", "Cc").joinToString(" ") { m.mime.getHeader(it, ",") ?: "" } + " " + text(m.mime)
        return haystack.contains(term, true)
    }

    /**
     * Mail goes only to addresses holding a mailbox on this server, and a mailbox exists only once
     * its address has made a request; mail to any other address is dropped without a bounce.
     */
    private fun send(mb: Mailbox, body: JsonObject): StoredMessage {
        val sent = addMessage(mb, body, listOf("SENT"))
        val recipients = listOf(Message.RecipientType.TO, Message.RecipientType.CC, Message.RecipientType.BCC)
            .flatMap { sent.mime.getRecipients(it).orEmpty().asList() }
            .mapNotNull { (it as? InternetAddress)?.address?.lowercase(Locale.ROOT) }.distinct()
        // Delivered to every recipient with a mailbox here; mail to oneself lands in one's own inbox.
        for (address in recipients) {
            val target = mailboxes[address] ?: continue
            if (target === mb) {
                modify(mb, listOf(sent), listOf("INBOX", "UNREAD"), emptyList())
                continue
            }
            val copy = MimeMessage(sent.mime)
            copy.removeHeader("Bcc")
            val out = ByteArrayOutputStream()
            copy.writeTo(out)
            store(target, out.toByteArray(), setOf("INBOX", "UNREAD"), null)
        }
        return sent
    }

    private fun saveDraft(mb: Mailbox, draftId: String, body: JsonObject): JsonObject {
        val message = addMessage(mb, body["message"]?.jsonObject ?: throw ApiError(400, "Draft message missing."), listOf("DRAFT"))
        mb.drafts[draftId] = message.id
        return buildJsonObject {
            put("id", draftId)
            put("message", brief(message))
        }
    }

    private fun addMessage(mb: Mailbox, body: JsonObject, labels: List<String>): StoredMessage {
        val raw = body.text("raw") ?: throw ApiError(400, "Raw message missing.")
        for (label in labels) {
            if (!mb.labels.containsKey(label)) {
                throw ApiError(400, "Invalid label: $label")
            }
        }
        return store(mb, Base64.getUrlDecoder().decode(raw.trimEnd('=')), labels.toSet(), body.text("threadId"))
    }

    private fun store(mb: Mailbox, raw: ByteArray, labels: Set<String>, threadId: String?): StoredMessage {
        val mime = MimeMessage(session, ByteArrayInputStream(raw))
        // A message joins the thread asked for, else the thread of a message it replies to.
        val refs = ((mime.getHeader("References", " ") ?: "") + " " + (mime.getHeader("In-Reply-To", " ") ?: ""))
            .split(' ', '\t', '\r', '\n').filter { it.isNotEmpty() }.map { it.trim('<', '>') }
        // A threadId is honoured whenever that thread has a message, with no References or Subject
        // match asked, as the real service asks for one.
        val thread = threadId?.takeIf { id -> mb.messages.values.any { it.threadId == id } }
            ?: mb.messages.values.firstOrNull { it.mime.getHeader("Message-ID", null)?.trim()?.trim('<', '>') in refs }?.threadId
        val id = nextId(mb)
        val message = StoredMessage(
            id, thread ?: id, raw, mime, mime.sentDate?.time ?: System.currentTimeMillis(),
            labels.toMutableSet(), 0L
        )
        mb.messages[id] = message
        record(mb, message, "messagesAdded", null)
        return message
    }

    private fun deleteMessage(mb: Mailbox, id: String) {
        val message = mb.messages.remove(id) ?: return
        record(mb, message, "messagesDeleted", null)
    }

    private fun modify(mb: Mailbox, messages: List<StoredMessage>, add: List<String>, remove: List<String>): List<StoredMessage> {
        for (label in add + remove) {
            if (!mb.labels.containsKey(label)) {
                throw ApiError(400, "Invalid label: $label")
            }
        }
        for (message in messages) {
            val removed = remove.filter { it !in add && message.labels.remove(it) }
            val added = add.filter { message.labels.add(it) }
            if (removed.isNotEmpty()) {
                record(mb, message, "labelsRemoved", removed)
            }
            if (added.isNotEmpty()) {
                record(mb, message, "labelsAdded", added)
            }
        }
        return messages
    }

    private fun record(mb: Mailbox, message: StoredMessage, type: String, labelIds: List<String>?) {
        mb.historyId++
        message.historyId = mb.historyId
        val ref = brief(message)
        mb.history.addLast(buildJsonObject {
            put("id", mb.historyId.toString())
            putJsonArray("messages") { add(buildJsonObject { put("id", message.id); put("threadId", message.threadId) }) }
            putJsonArray(type) {
                addJsonObject {
                    put("message", ref)
                    if (labelIds != null) {
                        putJsonArray("labelIds") { labelIds.forEach { add(JsonPrimitive(it)) } }
                    }
                }
            }
        })
        if (mb.history.size > 1000) {
            mb.oldestStart = mb.history.removeFirst()["id"]!!.jsonPrimitive.content.toLong()
        }
    }

    /**
     * historyTypes and labelId are not read, so every kind of change comes back, while the real
     * service filters the records by them.
     */
    private fun history(mb: Mailbox, query: Map<String, List<String>>): JsonObject {
        val start = query["startHistoryId"]?.firstOrNull()?.toLong() ?: throw ApiError(400, "startHistoryId missing.")
        if (start < mb.oldestStart) {
            throw notFound()
        }
        val records = mb.history.filter { it["id"]!!.jsonPrimitive.content.toLong() > start }
        val skip = query["pageToken"]?.firstOrNull()?.toInt() ?: 0
        val max = (query["maxResults"]?.firstOrNull()?.toInt() ?: 100).coerceIn(1, 500)
        return buildJsonObject {
            putJsonArray("history") { records.drop(skip).take(max).forEach { add(it) } }
            if (skip + max < records.size) {
                put("nextPageToken", (skip + max).toString())
            }
            put("historyId", mb.historyId.toString())
        }
    }

    private fun attachment(message: StoredMessage, attachmentId: String): JsonObject {
        var part: Part = message.mime
        // The attachment id is "a" and the part id, the path of child indexes such as "1.0".
        if (!attachmentId.startsWith("a")) {
            throw notFound()
        }
        for (index in attachmentId.substring(1).split('.').filter { it.isNotEmpty() }) {
            val children = part.content as? MimeMultipart ?: throw notFound()
            part = children.getBodyPart(index.toIntOrNull()?.takeIf { it < children.count } ?: throw notFound())
        }
        val bytes = part.inputStream.readBytes()
        return buildJsonObject {
            put("size", bytes.size)
            put("data", base64(bytes))
        }
    }

    private fun messageJson(message: StoredMessage, format: String): JsonObject = buildJsonObject {
        put("id", message.id)
        put("threadId", message.threadId)
        putJsonArray("labelIds") { message.labels.forEach { add(JsonPrimitive(it)) } }
        put("snippet", snippet(message.mime))
        put("historyId", message.historyId.toString())
        put("internalDate", message.date.toString())
        put("sizeEstimate", message.raw.size)
        // metadata gives every top-level header and no parts, since metadataHeaders is not read,
        // unlike the real service, which can narrow the headers to those named.
        when (format) {
            "raw" -> put("raw", base64(message.raw))
            "metadata" -> put("payload", partJson(message.mime, "", false))
            "minimal" -> {}
            else -> put("payload", partJson(message.mime, "", true))
        }
    }

    private fun partJson(part: Part, partId: String, full: Boolean): JsonObject = buildJsonObject {
        put("partId", partId)
        put("mimeType", part.contentType.substringBefore(';').trim().lowercase(Locale.ROOT))
        put("filename", part.fileName ?: "")
        putJsonArray("headers") {
            for (header in part.allHeaders) {
                addJsonObject {
                    put("name", header.name)
                    put("value", header.value.replace(Regex("\r?\n(?=[ \t])"), ""))
                }
            }
        }
        if (!full) {
            return@buildJsonObject
        }
        val content = part.content
        if (content is MimeMultipart) {
            put("body", buildJsonObject { put("size", 0) })
            putJsonArray("parts") {
                for (i in 0 until content.count) {
                    add(partJson(content.getBodyPart(i), if (partId.isEmpty()) "$i" else "$partId.$i", true))
                }
            }
        } else {
            val bytes = part.inputStream.readBytes()
            put("body", buildJsonObject {
                // Text that is not an attachment comes inline; anything else is fetched by its id.
                if (isBodyText(part)) put("data", base64(bytes)) else put("attachmentId", "a$partId")
                put("size", bytes.size)
            })
        }
    }

    private fun threadJson(mb: Mailbox, id: String, messages: List<StoredMessage>, format: String): JsonObject = buildJsonObject {
        put("id", id)
        put("historyId", mb.historyId.toString())
        putJsonArray("messages") { messages.forEach { add(messageJson(it, format)) } }
    }

    private fun labelJson(mb: Mailbox, id: String, counts: Boolean): JsonObject = buildJsonObject {
        put("id", id)
        put("name", mb.labels[id])
        put("type", if (id in SYSTEM_LABELS) "system" else "user")
        if (counts) {
            val messages = mb.messages.values.filter { id in it.labels }
            val unread = messages.filter { "UNREAD" in it.labels }
            put("messagesTotal", messages.size)
            put("messagesUnread", unread.size)
            put("threadsTotal", messages.map { it.threadId }.distinct().size)
            put("threadsUnread", unread.map { it.threadId }.distinct().size)
        }
    }

    private fun brief(message: StoredMessage): JsonObject = buildJsonObject {
        put("id", message.id)
        put("threadId", message.threadId)
        putJsonArray("labelIds") { message.labels.forEach { add(JsonPrimitive(it)) } }
    }

    private fun find(mb: Mailbox, id: String): StoredMessage = mb.messages[id] ?: throw notFound()

    private fun thread(mb: Mailbox, id: String): List<StoredMessage> =
        mb.messages.values.filter { it.threadId == id }.sortedBy { it.date }.ifEmpty { throw notFound() }

    private fun nextId(mb: Mailbox): String = "%016x".format(++mb.lastId)

    private fun notFound() = ApiError(404, "Requested entity was not found.")

    private fun isBodyText(part: Part): Boolean =
        part.isMimeType("text/*") && part.fileName == null && !Part.ATTACHMENT.equals(part.disposition, true)

    // The first body text as HTML text: plain text escaped, HTML without its tags, white space collapsed.
    private fun text(part: Part): String {
        val content = part.content
        if (content is MimeMultipart) {
            val texts = (0 until content.count).map { text(content.getBodyPart(it)) }
            return texts.firstOrNull { it.isNotEmpty() } ?: ""
        }
        if (!isBodyText(part) || content !is String) {
            return ""
        }
        val html = if (part.isMimeType("text/html")) {
            content.replace(Regex("(?s)<(script|style).*?</\\1>|<[^>]*>"), " ")
        } else {
            content.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
        }
        return html.replace(Regex("\\s+"), " ").trim()
    }

    private fun snippet(mime: MimeMessage): String = text(mime).take(200)

    private fun base64(bytes: ByteArray): String = Base64.getUrlEncoder().encodeToString(bytes)

    private fun errorJson(code: Int, message: String?): JsonObject = buildJsonObject {
        put("error", buildJsonObject {
            put("code", code)
            put("message", message)
        })
    }

    private fun parseQuery(raw: String?): Map<String, List<String>> {
        val result = LinkedHashMap<String, MutableList<String>>()
        for (pair in raw?.split('&').orEmpty().filter { it.isNotEmpty() }) {
            val name = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
            result.getOrPut(name) { ArrayList() }.add(URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8"))
        }
        return result
    }

    private fun JsonObject.text(name: String): String? = (this[name] as? JsonPrimitive)?.contentOrNull

    private fun JsonObject.list(name: String): List<String>? = (this[name] as? JsonArray)?.map { it.jsonPrimitive.content }

    companion object {
        private val SYSTEM_LABELS = listOf(
            "INBOX", "SENT", "DRAFT", "SPAM", "TRASH", "STARRED", "UNREAD", "IMPORTANT", "CHAT",
            "CATEGORY_PERSONAL", "CATEGORY_SOCIAL", "CATEGORY_PROMOTIONS", "CATEGORY_UPDATES", "CATEGORY_FORUMS"
        )

        // Starts a server on the port given (0 or none: any free port) and prints its base URL.
        @JvmStatic
        fun main(args: Array<String>) {
            val server = MailServer(args.firstOrNull()?.toInt() ?: 0)
            server.start()
            println(server.baseUrl)
        }
    }
}
