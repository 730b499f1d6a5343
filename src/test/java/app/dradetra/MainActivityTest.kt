package app.dradetra

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AccountMode
import unnamed.GraphContent

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication() as DradeTraApp

    /** A fresh install opens on "welcome"; with a mode stored it opens on "main", where back leaves the app. */
    @Test
    fun opensOnWelcomeUntilAModeIsStored() {
        val fresh = AppScreen()
        assertTrue("Try the demo" in fresh.texts())
        fresh.controller.pause().stop().destroy()

        app.getPrefs().setMode(AccountMode.DEMO)
        val again = AppScreen()
        assertFalse("Try the demo" in again.texts())
        again.back()
        assertTrue(again.controller.get().isFinishing)
    }

    /** The demo choice stores DEMO, adds and syncs the demo mailbox and opens "main". */
    @Test
    fun tryTheDemoOpensTheDemoMailbox() {
        val screen = AppScreen()
        screen.tap("Try the demo")
        screen.await { "Try the demo" !in screen.texts() }

        assertEquals(AccountMode.DEMO, app.getPrefs().getMode())
        val dao = app.getComponent().repository.dao
        assertFalse(runBlocking { dao.threadMessages(GraphContent.DEMO_ADDRESS, "t1") }.isEmpty())
    }
}
