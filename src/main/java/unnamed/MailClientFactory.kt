package unnamed

import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * The mail client of each account: DEMO's on-device store, or LIVE's HTTP client to the server at
 * the "apiBaseUrl" setting (here the mail server stand-in's base URL) with the sign-in client's
 * token. One client per account, so the demo store keeps what it records.
 */
class MailClientFactory(val mode: AccountMode, val settings: AppContext, val authorizer: AuthorizationClient) {
    private val clients = ConcurrentHashMap<String, MailClient>()

    fun clientFor(account: Account): MailClient = clients.getOrPut(account.id) {
        if (mode == AccountMode.DEMO) {
            DemoMailStore(account.email)
        } else {
            val baseUrl = settings.prefs.getString("apiBaseUrl", null) ?: throw IOException("No mail server is set")
            HttpMailClient(account.id, baseUrl) { authorizer.requestAuthorization(account.email).accessToken }
        }
    }
}
