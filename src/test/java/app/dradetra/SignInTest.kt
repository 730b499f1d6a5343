package app.dradetra

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
    /** J15: an address typed on the welcome screen and signed in stores LIVE, adds the account and shows its inbox from the server. */
    @Test
    fun signingInAddsTheAccount() {
        val server = LiveServer.start(app)
        val raw = "From: Ann <ann@example.org>\r\nTo: ann@example.org\r\nSubject: Weekend hike\r\n\r\nUp the ridge?\r\n"
        assertEquals(200, LiveServer.deliver(server, "ann@example.org", raw.toByteArray()))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { find(activity.window.decorView) { it is EditText } != null }
        (find(activity.window.decorView) { it is EditText } as EditText).setText("Ann@Example.org")
        shadowOf(Looper.getMainLooper()).idle()
        find(activity.window.decorView) { it is TextView && it.text.toString() == "Sign in" }!!.performClick()
        await { find(activity.window.decorView) { it is TextView && it.text.toString() == "Weekend hike" } != null }

        assertEquals(AccountMode.LIVE, app.getPrefs().getMode())
        assertNotNull(runBlocking { app.getComponent().repository.dao.account("ann@example.org") })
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

    private fun await(done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }
}
