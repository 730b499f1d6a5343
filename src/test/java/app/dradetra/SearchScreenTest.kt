/*
 * Runs search from the demo mailbox that DemoScreen opens. Until the app's online state turns
 * true, results come from cached mail under the offline notice. After that they come from each
 * account's MailClient. One account's client is swapped through reflection for a delegate that
 * fails, to check how the failing account is named. It is put back before the last search.
 */
package app.dradetra

import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.MailClient
import unnamed.MailClientFactory
import unnamed.QueryResult

/** Search from the mailbox's search pill, as a new user reaches it in the demo. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest : DemoScreen() {
    private val offline = "Offline: searching only mail already cached on this device. Server results may differ."

    @Before
    fun openSearch() {
        screen.tap("Search mail (Gmail search syntax works)")
    }

    /** Offline the cached mail, online each account's client (its failure named), and a result opens its conversation. */
    @Test
    fun findsMailOfflineAndThroughTheClientAndOpensIt() {
        val app = RuntimeEnvironment.getApplication() as DradeTraApp
        screen.type("Search mail", "salad")
        assertTrue(screen.texts().containsAll(listOf(offline, "Re: Weekend plans")))
        // The same query is typed again once the app is online, so that this search takes the
        // client path and the offline notice is gone.
        screen.await { app.onlineState.value == true }
        screen.type("Search mail", "salad")
        assertFalse(screen.texts().contains(offline))
        assertTrue(screen.texts().contains("Weekend plans"))

        val repository = app.getComponent().repository
        val account = runBlocking { repository.dao.accounts() }.single().id
        val demo = runBlocking { repository.clientFor(account) }
        // clients is a private field of the factory, so reflection reaches its map. The entry for
        // the only account is replaced and later restored to the demo client.
        val clients = MailClientFactory::class.java.getDeclaredField("clients").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (clients.get(repository.clients) as MutableMap<String, MailClient>)[account] = object : MailClient by demo {
            override suspend fun listMessages(labelId: String?, pageToken: String?, query: String?): QueryResult = throw IOException("Server unreachable")
        }
        screen.type("Search mail", "salads")
        // The expected error is "Couldn't search: " followed by the account id and the exception's
        // message.
        assertTrue(screen.texts().contains("Couldn't search: $account: Server unreachable"))
        (clients.get(repository.clients) as MutableMap<String, MailClient>)[account] = demo

        screen.type("Search mail", "salad")
        screen.tap("Weekend plans")
        assertTrue(screen.texts().containsAll(listOf("Great, the packing list is attached.", "Reply")))
    }

    @Test
    fun shortQueryAsksForMoreAndNoMatchSaysSo() {
        // One character is below the two-character minimum. The hint must disappear once a longer
        // query that matches nothing is typed.
        screen.type("Search mail", "s")
        assertTrue(screen.texts().contains("Type at least 2 characters."))
        screen.type("Search mail", "zzzz")
        assertTrue(screen.texts().contains("No results for \"zzzz\""))
        assertFalse(screen.texts().contains("Type at least 2 characters."))
    }
}
