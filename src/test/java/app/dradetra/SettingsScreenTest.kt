package app.dradetra

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.AccountMode

/** J13: the settings from the drawer in the demo. */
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
        screen.tap("Show sender and subject in notifications  [on]")
        screen.tap("Notify for demo@demo.invalid  [on]")
        screen.tap("\u25cb 30 days")
        val prefs = app.getPrefs().prefs
        assertEquals("DARK", prefs.getString("theme", null))
        assertTrue(prefs.getBoolean("alwaysShowImages", false))
        assertEquals("TRASH", prefs.getString("swipeStart", null))
        assertFalse(prefs.getBoolean("notifyContent", true))
        assertEquals(30, prefs.getInt("retentionDays", 90))
        assertFalse(runBlocking { app.getComponent().repository.dao.account("demo@demo.invalid") }!!.enabled)
        assertTrue(screen.texts().contains("\u25c9 Dark"))
        // The colours follow at once: plain text turns light on the dark background.
        assertEquals(0xFFE6E0E9.toInt(), (AppScreen.find(screen.root(), "Theme") as TextView).currentTextColor)

        screen.tap("Clear cached mail")
        screen.back()
        screen.await { screen.texts().contains("Welcome to the Tek Mail demo") }
    }

    @Test
    fun deleteAllAsksFirstAndRealAccountLeavesTheDemo() {
        screen.tap("Delete all local data")
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        screen.settle()
        assertEquals(AccountMode.DEMO, app.getPrefs().getMode())

        screen.tap("Use a real account")
        assertEquals(AccountMode.NONE, app.getPrefs().getMode())
        assertTrue(screen.texts().contains("Sign in"))
    }
}
