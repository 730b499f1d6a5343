package app.dradetra

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.DbCalls
import unnamed.Draft
import unnamed.ListQuery

/** The outbox from the drawer: a queued mail's state, cancel, a failed send's text and retry; its bar's Back. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class OutboxScreenTest {
    @Test
    fun outboxShowsStatesCancelsAndRetries() {
        val screen = AppScreen()
        screen.tap("Try the demo")
        // No network here, so a sent mail waits in the outbox.
        for (subject in listOf("First try", "Second try")) {
            screen.tap("Compose")
            screen.type("to", "sam@family.example")
            screen.type("Subject", subject)
            screen.tap("Send")
        }
        val repository = (RuntimeEnvironment.getApplication() as DradeTraApp).getComponent().repository
        val outbox = runBlocking { DbCalls.perform(repository.db, true, false, ListQuery(21)) } as List<*>
        val second = outbox.first { (it as Draft).subject == "Second try" } as Draft
        runBlocking { repository.dao.setOutboxStatus(second.id, "FAILED", "boom") }
        screen.tap("\u2630")
        screen.tap("Outbox")
        assertTrue(screen.texts().containsAll(listOf("First try", "Waiting to send", "Second try", "Failed: boom")))
        // The first row's Cancel removes the queued mail; Retry queues the failed one again.
        screen.tap("Cancel")
        assertTrue("First try" !in screen.texts())
        screen.tap("Retry")
        assertTrue(screen.texts().containsAll(listOf("Second try", "Waiting to send")))
        // The bar: its title, and Back to the mailbox.
        assertTrue("Outbox" in screen.texts())
        screen.tap("Back")
        assertTrue("Compose" in screen.texts())
    }
}
