/*
 * Exercises HttpMailClient against a local MailServer, authorizing every call with one bearer
 * token from AuthorizationClient. raw builds MIME messages and deliver pushes them in through the
 * server's import endpoint, so the client only sees mail that arrived as outside mail would. The
 * first test walks one mailbox through list, fetch, thread, attachment, labels, send and history.
 * The others check that refused tokens, an early history id and a spent quota surface as
 * exceptions. stop shuts down whichever server is current after each test.
 */
package unnamed

import app.dradetra.data.AttachmentMeta
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HttpMailClientTest {
    private val address = "me@example.org"
    private val token = AuthorizationClient().requestAuthorization(address).accessToken
    /**
     * Port 0 lets the server pick a free port, read back through baseUrl; it is a var so a test
     * can swap in another server and still have stop shut it.
     */
    private var server = MailServer(0).also { it.start() }

    @After
    fun stop() {
        server.stop()
    }

    /**
     * Headers end in CRLF; a non-empty inReplyTo adds In-Reply-To, and a non-empty attached wraps
     * the body in multipart/mixed with boundary b plus a base64 part list.txt, so attached =
     * "Tent" downloads back as Tent.
     */
    private fun raw(from: String, to: String, subject: String, messageId: String, inReplyTo: String = "", attached: String = "") =
        ("From: $from\r\nTo: $to\r\nSubject: $subject\r\nMessage-ID: $messageId\r\n" +
            (if (inReplyTo.isEmpty()) "" else "In-Reply-To: $inReplyTo\r\n") +
            (if (attached.isEmpty()) "" else "Content-Type: multipart/mixed; boundary=\"b\"\r\n\r\n--b\r\n") +
            "Content-Type: text/plain; charset=UTF-8\r\n\r\nBody of $subject\r\n" +
            (if (attached.isEmpty()) "" else "--b\r\nContent-Type: text/plain\r\nContent-Disposition: attachment; filename=\"list.txt\"\r\n" +
                "Content-Transfer-Encoding: base64\r\n\r\n" + Base64.getEncoder().encodeToString(attached.toByteArray()) + "\r\n--b--\r\n")).toByteArray()

    // New mail reaches the server through its own API, as another sender's mail would.
    private fun deliver(raw: ByteArray) {
        // The raw message travels URL-safe base64 encoded in the JSON raw field.
        val body = "{\"raw\":\"" + Base64.getUrlEncoder().encodeToString(raw) + "\"}"
        val request = Request.Builder().url(server.baseUrl + "users/me/messages/import")
            .header("Authorization", "Bearer $token").post(body.toRequestBody("application/json".toMediaType())).build()
        // use closes the response, and any non-2xx status fails the test at once.
        HttpMailClient.http.newCall(request).execute().use { assertTrue(it.isSuccessful) }
    }

    @Test
    fun listGetModifyAndSendReachTheServerAndHistoryPicksUpNewMail() = runBlocking {
        deliver(raw("Ann <ann@example.org>", address, "Plans", "<p1@example.org>", attached = "Tent"))
        val client = HttpMailClient(address, server.baseUrl) { token }
        // Taken before any change so history(start) later covers the send, the label change and
        // the second delivery.
        val start = client.profile().historyId

        val page = client.listMessages("INBOX", null)
        assertEquals(1, page.ids.size)
        val message = client.fetchMessage(page.ids[0])!!
        val thread = client.fetchThread(message.threadId, true)
        assertEquals(listOf(page.ids[0]), thread.map { it.id })
        assertTrue(thread[0].hasBody)
        val attachment = (MailFormat.json.decode(thread[0].attachmentsJson, ListCodec(AttachmentMeta.Companion.serializer())) as List<*>)[0]
        assertEquals("Tent", String(client.downloadAttachment(page.ids[0], (attachment as AttachmentMeta).attachmentId)))

        // Adding STARRED and removing UNREAD leaves INBOX and STARRED, and no unread mail.
        client.modifyLabels(message.threadId, listOf("STARRED"), listOf("UNREAD"))
        assertEquals(setOf("INBOX", "STARRED"), client.fetchMessage(page.ids[0])!!.labels())
        assertEquals(0, client.countUnread())

        // isSent matches by Message-ID: true for the reply, false for the received Plans message.
        val sent = client.send(raw(address, "ann@example.org", "Re: Plans", "<r1@example.org>", "<p1@example.org>"), message.threadId)
        assertTrue(client.isSent("<r1@example.org>"))
        assertFalse(client.isSent("<p1@example.org>"))

        deliver(raw("Bob <bob@example.org>", address, "News", "<n1@example.org>"))
        // addedIds hold the reply and Bob's mail, changes map the first message to its current
        // labels, and syncToken equals the latest historyId.
        val delta = client.history(start)
        // first() relies on the inbox listing the newest message first; the query news matches
        // only it.
        val news = client.listMessages("INBOX", null).ids.first()
        assertEquals(listOf(news), client.listMessages(null, null, "news").ids)
        assertEquals(setOf(sent, news), delta.addedIds)
        assertEquals(listOf("INBOX", "STARRED"), delta.changes[page.ids[0]])
        assertEquals(client.profile().historyId, delta.syncToken)
    }

    @Test
    fun refusedAccessNeedsReauthorizationAndOldHistoryExpires() = runBlocking {
        // Each of these tokens must raise AuthException on the first call.
        for (refused in listOf(null, "grant.bad", address)) {
            try {
                HttpMailClient(address, server.baseUrl) { refused }.listMessages("INBOX", null)
                fail("token $refused was accepted")
            } catch (e: AuthException) {
            }
        }
        try {
            HttpMailClient(address, server.baseUrl) { token }.history("0")
            fail("history before the mailbox began was answered")
        } catch (e: HistoryExpiredException) {
        }
    }

    @Test
    fun rateLimitedCallKeepsItsStatus() = runBlocking {
        server.stop()
        // The second argument, 1 here, lets labels() through and makes the following call fail.
        server = MailServer(0, 1).also { it.start() }
        val client = HttpMailClient(address, server.baseUrl) { token }
        client.labels()
        try {
            client.modifyLabels("t1", listOf("STARRED"), emptyList())
            fail("the quota was not enforced")
        } catch (e: ApiException) {
            // ApiException keeps the HTTP status, so 429 can be told apart from other failures.
            assertEquals(429, e.code)
        }
    }
}
