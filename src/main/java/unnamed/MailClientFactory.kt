package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The mail client of each account, made once and kept: in DEMO mode the account's own
 * DemoMailStore (which holds its mail in memory), otherwise the LIVE client [live] makes.
 */
class MailClientFactory(@JvmField val mode: AccountMode, @JvmField val live: (Account) -> MailClient) {
    private val clients = ConcurrentHashMap<String, MailClient>()

    fun clientFor(account: Account): MailClient =
        clients.getOrPut(account.id) { if (mode == AccountMode.DEMO) DemoMailStore(account.email) else live(account) }
}
