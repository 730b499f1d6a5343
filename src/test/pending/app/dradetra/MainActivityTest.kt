package app.dradetra

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AccountMode
import unnamed.GraphContent

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication() as DradeTraApp

    /** J1: a fresh install opens on "welcome"; with a mode stored it opens on "main", where back leaves the app. */
    @Test
    fun opensOnWelcomeUntilAModeIsStored() {
        val fresh = Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitText(fresh.get(), "Try the demo")
        fresh.pause().stop().destroy()

        app.getPrefs().setMode(AccountMode.DEMO)
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(find(again.window.decorView, "Try the demo"))
        again.onBackPressedDispatcher.onBackPressed()
        assertTrue(again.isFinishing)
    }

    /** J2: the demo choice stores DEMO, adds and syncs the demo mailbox and opens "main". */
    @Test
    fun tryTheDemoOpensTheDemoMailbox() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitText(activity, "Try the demo")!!.performClick()
        await { find(activity.window.decorView, "Try the demo") == null }

        assertEquals(AccountMode.DEMO, app.getPrefs().getMode())
        val dao = app.getComponent().repository.dao
        assertFalse(runBlocking { dao.threadMessages(GraphContent.DEMO_ADDRESS, "t1") }.isEmpty())
    }

    private fun awaitText(activity: MainActivity, text: String): View? {
        await { find(activity.window.decorView, text) != null }
        return find(activity.window.decorView, text)
    }

    private fun await(done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
