// Waits in src/test/pending until MailRepository, DradeTraApp and DraftComposeViewModel are in
// build-files.txt; then it moves to src/test/java/unnamed. Not yet run.
package unnamed

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import app.dradetra.DradeTraApp
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The compose view model (ComposeViewModel) over the demo client, as the compose route makes it. */
@RunWith(RobolectricTestRunner::class)
class ComposeSendTest {
    private val app = RuntimeEnvironment.getApplication() as DradeTraApp
    private val me = "me@demo.invalid"
    private lateinit var repo: MailRepository

    @Before
    fun setUp() {
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().build()))
        app.getPrefs().setMode(AccountMode.DEMO)
        repo = app.getComponent().repository
        runBlocking {
            repo.addAccount(me, "Me")
            repo.syncAccount(me)
        }
    }

    private fun await(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        throw AssertionError("timed out")
    }

    private fun compose(mode: String, msg: String?): DraftComposeViewModel {
        val vm = DraftComposeViewModel(app, SavedStateHandle(mapOf("acc" to me, "mode" to mode, "msg" to msg)))
        await { vm.loadedState.value }
        return vm
    }

    private fun message(thread: String, subject: String) = runBlocking { repo.dao.threadMessages(me, thread) }.first { it.subject == subject }

    /** J9: reply, reply all, forward and edit draft open prefilled. */
    @Test
    fun replyForwardAndDraftOpenPrefilled() {
        val reply = compose("reply", message("t3", "Weekend plans").uid)
        assertEquals("Sam Rivera <sam@family.example>", reply.toField.value)
        assertEquals("Re: Weekend plans", reply.subjectField.value)
        assertTrue(reply.bodyField.value.contains("wrote:\n> Are we still on for Saturday?"))

        val all = compose("replyAll", message("t3", "Weekend plans").uid)
        assertFalse(all.ccField.value.contains(me))

        val packing = runBlocking { repo.dao.threadMessages(me, "t3") }.first { it.snippet.startsWith("Great") }
        val forward = compose("forward", packing.uid)
        assertEquals("Fwd: Re: Weekend plans", forward.subjectField.value)
        assertTrue(forward.bodyField.value.contains("---------- Forwarded message ---------\nFrom: Sam Rivera <sam@family.example>"))
        assertEquals(listOf("packing-list.txt"), forward.attachmentsState.value.map { it.name })

        val draft = compose("draft", message("t6", "Draft: trip ideas").uid)
        assertEquals("Draft: trip ideas", draft.subjectField.value)
        assertEquals("Mountains or coast?", draft.bodyField.value)
    }

    /** J10: typing autosaves a draft, discard removes it, send queues it and the send work sends it (Sent). */
    @Test
    fun newMailAutosavesThenSendsThroughTheOutbox() {
        val vm = compose("new", null)
        vm.toField.value = "sam@family.example"
        vm.subjectField.value = "Lunch"
        vm.bodyField.value = "Noon?"
        await { runBlocking { repo.dao.draft(vm.draftId) }?.subject == "Lunch" }

        var sent = false
        vm.send { CoroutineBuilders.launch(app.getComponent().appScope, null, null, ComposeActionCoroutine(vm, SentCallback { sent = true }, null, 4), 3) }
        await { sent }
        assertNull(runBlocking { repo.dao.draft(vm.draftId) })
        assertEquals(SendResult.SENT, runBlocking { repo.send(vm.draftId, 3) })
        assertTrue((runBlocking { DbCalls.perform(repo.db, true, false, ListQuery(21)) } as List<*>).isEmpty())

        val other = compose("new", null)
        other.subjectField.value = "Scratch"
        await { runBlocking { repo.dao.draft(other.draftId) } != null }
        var discarded: String? = null
        CoroutineBuilders.launch(app.getComponent().appScope, null, null, ComposeActionCoroutine(other, { m: String -> discarded = m }, null, 3), 3)
        await { discarded != null }
        assertEquals("Draft discarded", discarded)
        assertNull(runBlocking { repo.dao.draft(other.draftId) })
    }

    /** J11: a queued message can be cancelled, one being sent cannot; a failed one shows "Failed: …" and retries. */
    @Test
    fun outboxCancelAndRetry() {
        val vm = compose("new", null)
        vm.toField.value = "sam@family.example"
        vm.subjectField.value = "Later"
        runBlocking {
            vm.saveDraft()
            repo.queueDraft(vm.draftId)
            repo.dao.setOutboxStatus(vm.draftId, "SENDING", null)
            assertFalse(repo.cancelQueued(vm.draftId))
            repo.dao.setOutboxStatus(vm.draftId, "FAILED", "boom")
        }
        val failed = Draft(vm.draftId, me, null, "", "Later", "", null, "FAILED", 1, "boom", 0L)
        assertEquals("Failed: boom", outcomeText(failed))
        runBlocking {
            repo.retrySend(vm.draftId)
            assertTrue(repo.cancelQueued(vm.draftId))
        }
    }

    private fun outcomeText(draft: Draft): String {
        val activity = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val host = ComposeHostView(activity)
        activity.setContentView(host)
        host.setContent { c: Any?, _: Any? -> OutcomeContent(draft, 2).invoke(c, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        return (host.getChildAt(0) as android.widget.TextView).text.toString()
    }

    /** J13: the settings handlers store what they choose; leaving the demo goes to LIVE and on to sign-in. */
    @Test
    fun settingsAreStored() {
        val prefs = app.getPrefs()
        PrefChange(prefs, 0).apply(ThemeMode.DARK)
        PrefChange(prefs, 1).apply(true)
        PrefChange(prefs, 2).apply(SwipeAction.READ)
        PrefChange(prefs, 4).apply(false)
        assertEquals("DARK", prefs.prefs.getString("theme", null))
        assertTrue(prefs.prefs.getBoolean("alwaysShowImages", false))
        assertEquals("READ", prefs.prefs.getString("swipeStart", null))
        assertFalse(prefs.prefs.getBoolean("notifyContent", true))
        runBlocking { repo.dao.setNotify(me, false) }
        assertFalse(runBlocking { repo.dao.account(me) }!!.enabled)

        var signIn = false
        BackupHandler(app, object : ClickCallback {
            override fun invoke(): Any {
                signIn = true
                return Unit
            }
        }, 1).invoke()
        assertEquals(AccountMode.LIVE, prefs.getMode())
        assertTrue(signIn)
    }
}
