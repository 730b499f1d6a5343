/*
 * Delivers two messages to a local LiveServer for a live-mode account, runs SyncWorker through
 * WorkManager, and then opens MainActivity from the notifications it posted: first as the launch
 * intent, then through newIntent while the activity runs. The account is added and synced before
 * anything is delivered. The notices checked afterwards are expected to be exactly the two
 * delivered messages. The await loop idles the main looper between its checks, so posted work and
 * view updates get to run.
 */
package app.dradetra

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.dradetra.sync.SyncWorker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AccountMode

@RunWith(RobolectricTestRunner::class)
class NewMailNoticeTest {
    private val app = RuntimeEnvironment.getApplication() as DradeTraApp
    private val me = "ann@example.org"
    private val server = LiveServer.start(app)

    @After
    fun stop() {
        server.stop()
    }

    /** The sync worker notifies new unread inbox mail; its notice opens the thread, at start and in the running activity. */
    @Test
    fun newMailIsNotifiedAndItsNoticeOpensTheThread() {
        app.getPrefs().setMode(AccountMode.LIVE)
        val repository = app.getComponent().repository
        // Both calls suspend, so runBlocking waits for the account to exist and for its first sync
        // to end before any mail is delivered.
        runBlocking { repository.addAccount(me, "Ann"); repository.syncAccount(me) }

        deliver("Sam Rivera <sam@family.example>", "Weekend plans")
        deliver("Book Club <club@books.example>", "November pick")
        // Notices are keyed by their text, which here is the subject; associateBy keeps only the
        // last of two notices with equal text, so the subjects must differ.
        val notices = noticesAfterSync().associateBy { it.extras.getString(Notification.EXTRA_TEXT) }
        assertEquals(setOf("Weekend plans", "November pick"), notices.keys)
        assertEquals("Sam Rivera", notices["Weekend plans"]!!.extras.getString(Notification.EXTRA_TITLE))

        // savedIntent is the Intent wrapped in the notice's PendingIntent; building the activity
        // with it is a cold start from the notice.
        val controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notices["Weekend plans"]!!.contentIntent).savedIntent).setup()
        await { texts(controller.get().window.decorView).containsAll(listOf("Weekend plans", "to $me")) }
        // Once the thread shows, the open request in pendingOpen is expected to be cleared.
        assertNull(controller.get().pendingOpen.value)

        // newIntent hands the second notice to the activity that is already running; its thread
        // must replace the first one on screen.
        controller.newIntent(shadowOf(notices["November pick"]!!.contentIntent).savedIntent)
        await { texts(controller.get().window.decorView).let { "November pick" in it && "Weekend plans" !in it } }
    }

    private fun deliver(from: String, subject: String) =
        assertEquals(200, LiveServer.deliver(server, me, "From: $from\r\nTo: $me\r\nSubject: $subject\r\n\r\nHello\r\n".toByteArray()))

    private fun noticesAfterSync(): List<Notification> {
        val work = OneTimeWorkRequestBuilder<SyncWorker>().build()
        WorkManager.getInstance(app).enqueue(work)
        // isFinished covers success, failure and cancellation, so notifications are read once the
        // worker has stopped for any reason; get() blocks on the future.
        await { WorkManager.getInstance(app).getWorkInfoById(work.id).get()!!.state.isFinished }
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    }

    /**
     * Up to 250 rounds with a 20 ms sleep, about five seconds; the last assertTrue reports a
     * failure if the condition never held.
     */
    private fun await(done: () -> Boolean) {
        repeat(250) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /**
     * Depth-first walk that returns the text of every TextView in view order; other leaf views add
     * nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()
}
