package app.dradetra

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AccountMode
import unnamed.ComposeSupport
import unnamed.ErrorResult
import unnamed.PermissionCoroutine
import unnamed.SelectionHandler
import unnamed.SessionSource
import unnamed.runIn

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val app = RuntimeEnvironment.getApplication() as DradeTraApp
    /** An address typed on the welcome screen and signed in stores LIVE, adds the account and shows its inbox from the server; the account sheet adds another. */
    @Test
    fun signingInAddsTheAccount() {
        val server = LiveServer.start(app)
        val raw = "From: Ann <ann@example.org>\r\nTo: ann@example.org\r\nSubject: Weekend hike\r\n\r\nUp the ridge?\r\n"
        assertEquals(200, LiveServer.deliver(server, "ann@example.org", raw.toByteArray()))
        val screen = AppScreen()
        screen.type("Email address", "Ann@Example.org")
        screen.tap("Sign in")
        screen.await { "Weekend hike" in screen.texts() }

        assertEquals(AccountMode.LIVE, app.getPrefs().getMode())
        assertNotNull(runBlocking { app.getComponent().repository.dao.account("ann@example.org") })

        // The account sheet's "Add account" signs in a second address beside the first.
        screen.tap("A")
        screen.tap("Add account")
        screen.type("Email address", "bob@example.org")
        screen.tap("Sign in")
        screen.await { "B" in screen.texts() }
        screen.tap("B")
        assertTrue(screen.texts().containsAll(listOf("Ann@Example.org", "bob@example.org")))
        server.stop()
    }

    /** A consent screen closed without a grant leaves the code's refusal text, with the result code, as the error. */
    @Test
    fun aRefusedConsentShowsItsText() {
        val pending = ComposeSupport.mutableStateOf(null)
        runBlocking { PermissionCoroutine(SessionSource(0, null), pending, app, "ann@example.org", SelectionHandler { null }, null).runIn(this) }
        val message = (pending.getValue() as ErrorResult).message
        assertTrue(message, message.startsWith("Access wasn't granted (consent screen closed, result 0)."))
        assertEquals(AccountMode.NONE, app.getPrefs().getMode())
    }
}
