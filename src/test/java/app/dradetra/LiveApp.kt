package app.dradetra

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.ApiException
import unnamed.AuthorizationClient
import unnamed.DbCalls
import unnamed.DraftRecord
import unnamed.EntityWrite
import unnamed.KeyQuery
import unnamed.HttpMailClient
import unnamed.MailServer

/**
 * J15 as a new user meets it: the server stand-in holds mail put in through its API, then the
 * welcome screen's sign-in. One class a test, as each starts the app's process state fresh.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
abstract class LiveApp {
    val app = RuntimeEnvironment.getApplication() as DradeTraApp
    val me = "me@example.org"
    lateinit var server: MailServer
    lateinit var activity: MainActivity

    @Before
    fun setUp() {
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().build()))
    }

    @After
    fun stop() {
        server.stop()
    }

    fun mail(from: String, subject: String) {
        val raw = "From: $from\r\nTo: $me\r\nSubject: $subject\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\nAbout $subject\r\n"
        assertEquals(200, LiveServer.deliver(server, me, raw.toByteArray()))
    }

    fun signIn(address: String = me, requestsPerMinute: Int = 0) {
        server = LiveServer.start(app, requestsPerMinute)
        mail("Ann <ann@example.org>", "Weekend hike")
        mail("Bob <bob@example.org>", "Garden tools")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { find { it is EditText } != null }
        (find { it is EditText } as EditText).setText(address)
        tap("Sign in")
    }

    /** The server's side of the mailbox, read through its API. */
    val mailbox get() = HttpMailClient(me, server.baseUrl) { AuthorizationClient.tokenFor(me) }

    fun subjects(label: String) = runBlocking {
        mailbox.listMessages(label, null).ids.map { mailbox.fetchMessage(it)!!.subject }
    }

    fun texts(): List<String> {
        val lines = ArrayList<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotEmpty()) lines.add(view.text.toString().trim())
            else view.contentDescription?.let { lines.add(it.toString()) }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return lines
    }

    /** Taps the [last] (else the first) control showing [text], once it shows. */
    fun tap(text: String, last: Boolean = false) {
        await { find { it.shows(text) } != null }
        var target = if (last) findAll { it.shows(text) }.last() else find { it.shows(text) }
        while (target != null && !target.isClickable) target = target.parent as? View
        target!!.performClick()
        settle()
    }

    fun View.shows(text: String) = (if (this is TextView) this.text else contentDescription)?.toString() == text

    fun find(match: (View) -> Boolean) = findAll(match).firstOrNull()

    private fun findAll(match: (View) -> Boolean): List<View> {
        val found = ArrayList<View>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (match(view)) found.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }

    /** Plays the device's part: the network WorkManager waits for is there. */
    private fun online() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        for (capability in intArrayOf(12, 13, 14, 15, 16, 18, 19, 20, 21)) shadowOf(caps).addCapability(capability)
        for (callback in shadowOf(connectivity).networkCallbacks) {
            callback.onAvailable(connectivity.activeNetwork!!)
            callback.onCapabilitiesChanged(connectivity.activeNetwork!!, caps)
        }
    }

    private fun settle() {
        repeat(40) {
            online()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
    }

    fun await(done: () -> Boolean) {
        repeat(400) {
            if (done()) return
            online()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        assertTrue(texts().toString(), done())
    }
}

class LiveReadTest : LiveApp() {
    @Test
    fun readingAThreadShowsItsMessageAndMarksItReadOnTheServer() {
        signIn()
        tap("Garden tools")
        await { texts().contains("About Garden tools") }
        assertTrue(texts().contains("to $me"))
        await { subjects("UNREAD") == listOf("Weekend hike") }
    }
}

class LiveActionsTest : LiveApp() {
    @Test
    fun archiveAndALabelChangeReachTheServer() {
        signIn()
        tap("A", last = true)
        tap("Archive")
        assertFalse(texts().contains("Weekend hike"))
        tap("B", last = true)
        tap("More")
        tap("Change labels")
        tap("STARRED")
        await { subjects("INBOX") == listOf("Garden tools") && subjects("STARRED") == listOf("Garden tools") }
    }
}

class LiveSendTest : LiveApp() {
    @Test
    fun aSentMailReachesTheServersSentMail() {
        signIn()
        val repository = app.getComponent().repository
        runBlocking {
            DbCalls.perform(repository.db, false, true, EntityWrite(repository.dao, DraftRecord("d1", me, null, "ann@example.org", "", "",
                "Trail map", "See you at eight", null, "", "", "[]", "[]"), 26))
            repository.queueDraft("d1")
        }
        await { subjects("SENT") == listOf("Trail map") }
    }
}

class LiveRefreshTest : LiveApp() {
    @Test
    fun aRefreshPicksUpNewMailThroughHistory() {
        signIn()
        mail("Cy <cy@example.org>", "Book swap")
        // A pull down the list.
        val root = activity.window.decorView
        val at = IntArray(2).also { find { it.shows("Garden tools") }!!.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, at[1].toFloat(), 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100f, at[1] + root.height / 4f, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100f, at[1] + root.height / 2f, 0))
        await { texts().contains("Book swap") }
        assertEquals(runBlocking { mailbox.profile().historyId }, runBlocking { app.getComponent().repository.dao.account(me) }!!.historyId)
    }
}

class LiveRefusedSignInTest : LiveApp() {
    /** The server refuses the grant of a mistyped address (401): its text shows, and the account is marked for re-authorization. */
    @Test
    fun aRefusedSignInShowsItsTextAndMarksTheAccount() {
        signIn("me.example.org")
        await { texts().contains("Access for me.example.org was refused") }
        assertTrue(runBlocking { app.getComponent().repository.dao.account("me.example.org") }!!.needsReauth)
    }
}

class LiveRateLimitTest : LiveApp() {
    @Test
    fun aRateLimitKeepsTheQueuedAction() {
        signIn(requestsPerMinute = 60)
        while (runCatching { runBlocking { mailbox.profile() } }.exceptionOrNull() !is ApiException) {
        }
        tap("A", last = true)
        tap("Archive")
        val work = WorkManager.getInstance(app)
        await { work.getWorkInfosForUniqueWork("flush-$me").get().last().runAttemptCount > 0 }
        val repository = app.getComponent().repository
        assertEquals(1, runBlocking { DbCalls.perform(repository.db, true, false, KeyQuery(me, 19.toByte())) as List<*> }.size)
        assertFalse(texts().contains("Weekend hike"))
    }
}
