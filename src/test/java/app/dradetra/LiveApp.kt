/*
 * Runs LIVE-mode tests against a local MailServer started by each test. signIn starts the server,
 * writes its URL into prefs and puts mail into the mailbox through the server's API. It then opens
 * the app and signs in with the given address. The tests act through AppScreen and then await
 * until the server's side, read through mailbox and subjects, matches what they expect. setUp
 * gives every test a fresh WorkManager, and stop shuts the server down afterwards.
 */
package app.dradetra

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ApiException
import unnamed.AuthorizationClient
import unnamed.DbCalls
import unnamed.DraftRecord
import unnamed.EntityWrite
import unnamed.KeyQuery
import unnamed.LabelFilter
import unnamed.LayoutNode
import unnamed.HttpMailClient
import unnamed.MailServer

/**
 * LIVE sign-in as a new user meets it: the server stand-in holds mail put in through its API, then the
 * welcome screen's sign-in. One class a test, as each starts the app's process state fresh.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
abstract class LiveApp {
    val app = RuntimeEnvironment.getApplication() as DradeTraApp
    val me = "me@example.org"
    lateinit var server: MailServer
    lateinit var screen: AppScreen

    @Before
    fun setUp() {
        // setDelegate makes WorkManager.getInstance return this new instance with the default
        // configuration, so no work from an earlier test carries over.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().build()))
    }

    @After
    fun stop() {
        // server is lateinit, so every test must call signIn before this runs.
        server.stop()
    }

    fun mail(from: String, subject: String) {
        // Headers, a blank line, then the body "About " plus the subject. For example, "Garden
        // tools" gets the body "About Garden tools", which LiveReadTest waits for.
        val raw = "From: $from\r\nTo: $me\r\nSubject: $subject\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\nAbout $subject\r\n"
        assertEquals(200, LiveServer.deliver(server, me, raw.toByteArray()))
    }

    fun signIn(address: String = me, requestsPerMinute: Int = 0, letters: Int = 0) {
        // The server starts and the apiBaseUrl pref is written before AppScreen creates the
        // activity.
        server = LiveServer.start(app, requestsPerMinute)
        mail("Ann <ann@example.org>", "Weekend hike")
        mail("Bob <bob@example.org>", "Garden tools")
        // With letters at 0 the range is empty and only the two fixed mails are delivered.
        for (i in 1..letters) {
            mail("Cy <cy@example.org>", "Letter $i")
        }
        screen = AppScreen()
        screen.type("Email address", address)
        screen.tap("Sign in")
    }

    /** The server's side of the mailbox, read through its API. */
    val mailbox get() = HttpMailClient(me, server.baseUrl) { AuthorizationClient.tokenFor(me) }

    fun subjects(label: String) = runBlocking {
        // Lists the message ids under a label and fetches each one's subject, in the order the
        // server lists them.
        mailbox.listMessages(label, null).ids.map { mailbox.fetchMessage(it)!!.subject }
    }
}

class LiveReadTest : LiveApp() {
    @Test
    fun readingAThreadShowsItsMessageAndMarksItReadOnTheServer() {
        signIn()
        screen.tap("Garden tools")
        screen.await { screen.texts().contains("About Garden tools") }
        assertTrue(screen.texts().contains("to $me"))
        // After the read, only the unopened thread should remain UNREAD on the server.
        screen.await { subjects("UNREAD") == listOf("Weekend hike") }
    }
}

class LiveActionsTest : LiveApp() {
    @Test
    fun archiveAndALabelChangeReachTheServer() {
        signIn()
        screen.longPress("Weekend hike")
        screen.tap("Archive")
        // Checked without waiting: the local change removes the row first.
        assertFalse(screen.texts().contains("Weekend hike"))
        screen.longPress("Garden tools")
        screen.tap("More")
        screen.tap("Change labels")
        screen.tap("Starred")
        screen.await { subjects("INBOX") == listOf("Garden tools") && subjects("STARRED") == listOf("Garden tools") }
    }
}

class LiveSendTest : LiveApp() {
    @Test
    fun aSentMailReachesTheServersSentMail() {
        signIn()
        val repository = app.getComponent().repository
        runBlocking {
            // Writes a draft record straight into the database and queues it, skipping the compose
            // screen, so only the send path is under test.
            DbCalls.perform(repository.db, false, true, EntityWrite(repository.dao, DraftRecord("d1", me, null, "ann@example.org", "", "",
                "Trail map", "See you at eight", null, "", "", "[]", "[]"), 26))
            repository.queueDraft("d1")
        }
        screen.await { subjects("SENT") == listOf("Trail map") }
    }
}

class LiveRefreshTest : LiveApp() {
    @Test
    fun aRefreshPicksUpNewMailThroughHistory() {
        signIn()
        mail("cy@example.org", "Book swap")
        // A pull down the list.
        val root = screen.root()
        // A downward drag on the Garden tools row, moving a quarter of the root's height and then
        // half of it.
        val at = IntArray(2).also { AppScreen.find(root, "Garden tools").getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, at[1].toFloat(), 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100f, at[1] + root.height / 4f, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100f, at[1] + root.height / 2f, 0))
        screen.await { screen.texts().contains("Book swap") }
        // A sender without a display name is named by the address.
        assertTrue(screen.texts().contains("cy@example.org"))
        // After the refresh, the account's stored historyId equals the server's current one.
        assertEquals(runBlocking { mailbox.profile().historyId }, runBlocking { app.getComponent().repository.dao.account(me) }!!.historyId)
    }
}

class LiveRefusedSignInTest : LiveApp() {
    /** The server refuses the grant of a mistyped address (401): its text shows, and the account is marked for re-authorization. */
    @Test
    fun aRefusedSignInShowsItsTextAndMarksTheAccount() {
        signIn("me.example.org")
        screen.await { screen.texts().contains("Access for me.example.org was refused") }
        // needsReauth is set on the local account row for the refused address.
        assertTrue(runBlocking { app.getComponent().repository.dao.account("me.example.org") }!!.needsReauth)
    }
}

class LiveRateLimitTest : LiveApp() {
    @Test
    fun aRateLimitKeepsTheQueuedAction() {
        signIn(requestsPerMinute = 60)
        // Calls profile until a call fails with ApiException, spending the 60-a-minute allowance
        // before the app acts.
        while (runCatching { runBlocking { mailbox.profile() } }.exceptionOrNull() !is ApiException) {
        }
        screen.longPress("Weekend hike")
        screen.tap("Archive")
        // The list follows the local change at once, as it does when the server answers.
        assertFalse(screen.texts().contains("Weekend hike"))
        val work = WorkManager.getInstance(app)
        // Waits until the last run of the account's unique flush work has been attempted at least
        // once.
        screen.await { work.getWorkInfosForUniqueWork("flush-$me").get().last().runAttemptCount > 0 }
        val repository = app.getComponent().repository
        // The key query still returns exactly one entry after the failed attempt.
        assertEquals(1, runBlocking { DbCalls.perform(repository.db, true, false, KeyQuery(me, 19.toByte())) as List<*> }.size)
    }
}

class LiveAllMailTest : LiveApp() {
    /** All mail (no label) loads its first page from the server, and the drawer lists it. */
    @Test
    fun allMailLoadsItsFirstPageFromTheServer() {
        signIn()
        mail("Cy <cy@example.org>", "Book swap")
        val repository = app.getComponent().repository
        // Loads the label-less folder through the repository first, so the search below can find
        // the new mail.
        runBlocking { repository.loadFolder(me, LabelFilter(null, false), true) }
        assertEquals(1, runBlocking { repository.search(listOf(me), "Book swap", false) }.a.size)
        screen.tap("\u2630")
        screen.tap("All mail")
        assertTrue(screen.texts().containsAll(listOf("Book swap", "Garden tools")))
    }
}

class LivePagingTest : LiveApp() {
    /** Scrolled to its end, the thread list loads the inbox's next page, and then stays quiet. */
    @Test
    fun theListLoadsItsNextPageAtItsEndAndSettles() {
        // 130 messages in all: the first page shows Letter 128 but not Weekend hike.
        signIn(letters = 128)
        screen.await { screen.texts().contains("Letter 128") }
        assertFalse(screen.texts().contains("Weekend hike"))
        val row = AppScreen.find(screen.root(), "Letter 128")
        // Takes the first ancestor of the row that is a LayoutNode and actually scrolls when sent
        // to Int.MAX_VALUE. first() throws if none does.
        generateSequence(row.parent as View) { it.parent as? View }.first { it is LayoutNode && it.apply { scrollTo(0, Int.MAX_VALUE) }.scrollY > 0 }
        val subjects = listOf("Weekend hike", "Garden tools") + (1..128).map { "Letter $it" }
        screen.await { screen.texts().containsAll(subjects) }
        screen.settle()
        // Counting starts after everything is loaded and settled, so any loading change during the
        // next settle would show as a further page load.
        val changes = screen.loadingChanges()
        screen.settle()
        assertEquals(0, changes.get())
    }
}

class LiveDraftTest : LiveApp() {
    /** A mail left in compose is kept in the server's Drafts; Edit draft opens it, and sending it leaves no draft. */
    @Test
    fun aMailLeftInComposeIsKeptAsADraft() {
        signIn()
        screen.tap("Compose")
        screen.type("to", "ann@example.org")
        screen.type("Subject", "Trail map")
        // Leaving compose by Back must save the mail, which the await then finds in the server's
        // DRAFT label.
        screen.tap("Back")
        screen.await { subjects("DRAFT") == listOf("Trail map") }
        screen.tap("\u2630")
        screen.tap("Drafts")
        screen.tap("Trail map")
        screen.tap("Edit draft")
        assertEquals("Trail map", screen.field("Subject"))
        assertTrue(screen.field("to").startsWith("ann@example.org"))
        screen.tap("Send")
        screen.await { subjects("SENT") == listOf("Trail map") && subjects("DRAFT").isEmpty() }
    }
}
