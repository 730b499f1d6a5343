/*
 * Exercises the settings screen that @Before opens from the demo mailbox. Each tapped choice is
 * read back from the shared preferences, the account's enabled flag or the theme's text colour.
 * The destructive actions are checked to ask before they act. Tapped labels carry the marker they
 * show before the tap, and the screen is then expected to show the new marker.
 */
package app.dradetra

import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AccountMode

/** The settings from the drawer in the demo. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest : DemoScreen() {
    private val app = RuntimeEnvironment.getApplication() as DradeTraApp

    @Before
    fun openSettings() {
        screen.tap("\u2630")
        screen.tap("Settings")
    }

    @Test
    fun choicesAreStoredAndClearCacheSyncsBack() {
        assertTrue(screen.texts().contains("demo@demo.invalid"))
        screen.tap("\u25cb Dark")
        screen.tap("\u25cb Always show remote images")
        screen.tap("\u25cb Move to Trash")
        // Toggle rows carry their state in the label, so these two taps turn off notification
        // content and notifications for the demo account.
        screen.tap("Show sender and subject in notifications  [on]")
        screen.tap("Notify for demo@demo.invalid  [on]")
        screen.tap("\u25cb 30 days")
        // Each getter's fallback differs from the expected value, so an assertion fails if its key
        // was never written.
        val prefs = app.getPrefs().prefs
        assertEquals("DARK", prefs.getString("theme", null))
        assertTrue(prefs.getBoolean("alwaysShowImages", false))
        assertEquals("TRASH", prefs.getString("swipeStart", null))
        assertFalse(prefs.getBoolean("notifyContent", true))
        assertEquals(30, prefs.getInt("retentionDays", 90))
        // The per-account notification toggle is stored as the account row's enabled flag, not in
        // the preferences.
        assertFalse(runBlocking { app.getComponent().repository.dao.account("demo@demo.invalid") }!!.enabled)
        assertTrue(screen.texts().contains("\u25c9 Dark"))
        // The colours follow at once: plain text turns light on the dark background.
        assertEquals(0xFFE6E0E9.toInt(), (AppScreen.find(screen.root(), "Theme") as TextView).currentTextColor)

        // After the cache is cleared and Back is pressed, the demo's welcome mail must come back
        // through a new sync, which is awaited rather than asserted at once.
        screen.tap("Clear cached mail")
        screen.back()
        screen.await { screen.texts().contains("Welcome to the Tek Mail demo") }
    }

    @Test
    fun deleteAllAndRemoveAskFirstAndRealAccountLeavesTheDemo() {
        screen.tap("Delete all local data")
        assertTrue("Delete all local data?" in screen.texts())
        assertTrue(screen.texts().any { it.startsWith("Revokes access for every account and permanently deletes") })
        screen.tap("Cancel")
        assertEquals(AccountMode.DEMO, app.getPrefs().getMode())
        assertFalse("Delete all local data?" in screen.texts())

        // An account's Remove asks with the per-account text; Cancel keeps it, the question's Remove removes it.
        val dao = app.getComponent().repository.dao
        screen.tap("Remove")
        assertTrue(screen.texts().any { it.startsWith("Revokes") && "for this account and deletes its cached mail" in it })
        screen.tap("Cancel")
        assertNotNull(runBlocking { dao.account("demo@demo.invalid") })
        screen.tap("Remove")
        screen.tap("Remove")
        // await polls, because the removal can finish after the tap returns.
        screen.await { runBlocking { dao.account("demo@demo.invalid") } == null }

        // With the demo account removed, choosing a real account resets the mode to NONE and shows
        // the sign-in screen.
        screen.tap("Use a real account")
        assertEquals(AccountMode.NONE, app.getPrefs().getMode())
        assertTrue(screen.texts().contains("Sign in"))
    }
}
