package app.dradetra

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.AuthorizationClient
import unnamed.HttpMailClient
import unnamed.MailServer
import java.util.Base64

/** LIVE mode on this machine: the mail server stand-in on the loopback address, the app's "apiBaseUrl" set to it. */
object LiveServer {
    @JvmStatic
    @JvmOverloads
    fun start(app: DradeTraApp, requestsPerMinute: Int = 0): MailServer {
        val server = MailServer(0, requestsPerMinute).also { it.start() }
        app.getPrefs().prefs.edit().putString("apiBaseUrl", server.baseUrl).commit()
        return server
    }

    /** Puts a raw RFC 822 message into [address]'s mailbox through the server's API; returns the HTTP status. */
    @JvmStatic
    fun deliver(server: MailServer, address: String, raw: ByteArray): Int {
        val body = "{\"raw\":\"" + Base64.getUrlEncoder().encodeToString(raw) + "\"}"
        val request = Request.Builder().url(server.baseUrl + "users/me/messages/import")
            .header("Authorization", "Bearer " + AuthorizationClient.tokenFor(address))
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return HttpMailClient.http.newCall(request).execute().use { it.code }
    }
}
