/*
 * Drives MailRepository from the app's own component in demo mode, so sync, folders, local
 * actions, outbox sends and search run against the demo client's fixed mailbox. setUp installs a
 * WorkManagerImpl for the test application as the delegate, sets the mode, then adds the account.
 * finished polls a unique work name while idling the main looper, so background flushes, sends and
 * syncs can be awaited. failing swaps a delegating wrapper into the client factory's private map
 * to throw chosen errors or report chosen ids as new in history. Counts such as 11 labels, 2
 * unread and 6 messages come from the demo data.
 */
package unnamed

import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import android.os.Looper
import android.app.Notification
import android.app.NotificationManager
import app.dradetra.AppScreen
import app.dradetra.sync.SyncWorker
import org.robolectric.Shadows.shadowOf
import androidx.work.impl.WorkManagerImpl
import app.dradetra.DradeTraApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.IOException

/** The repository on the demo client, as the app's container joins it. */
@RunWith(RobolectricTestRunner::class)
class MailRepositoryTest {
    private val app = RuntimeEnvironment.getApplication() as DradeTraApp
    private val me = "me@demo.invalid"
    private lateinit var repo: MailRepository

    @Before
    fun setUp() {
        // Set before the component is fetched so work enqueued during the test lands on this
        // instance.
        WorkManagerImpl.setDelegate(androidx.work.impl.WorkManagerImpl(app, Configuration.Builder().build()))
        app.getPrefs().setMode(AccountMode.DEMO)
        repo = app.getComponent().repository
        runBlocking { repo.addAccount(me, "Me") }
    }

    private fun <T> run(block: suspend () -> T): T = runBlocking { block() }

    private fun thread(id: String) = run { repo.dao.threadMessages(me, id) }

    /**
     * Kind 19 read under the account key lists queued label operations; empty means a flush handed
     * them all on.
     */
    private fun pendingOps() = run { DbCalls.perform(repo.db, true, false, KeyQuery(me, 19.toByte())) as List<*> }

    /**
     * Kind 21 read without a key lists every outbox row.
     */
    private fun outbox() = run { DbCalls.perform(repo.db, true, false, ListQuery(21)) as List<*> }

    /** Replaces the account's client by one that fails the calls [fail] picks, or reports [added] as new. */
    private fun failing(added: Set<String> = emptySet(), fail: (String) -> Throwable?): MailClient {
        val demo: MailClient = run { repo.clientFor(me) }
        // clients is private, so reflection reaches the factory's cached map and overwrites the
        // entry for me.
        val field = MailClientFactory::class.java.getDeclaredField("clients").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (field.get(repo.clients) as MutableMap<String, MailClient>)[me] = object : MailClient by demo {
            override suspend fun modifyLabels(threadId: String, add: List<String>, remove: List<String>) {
                fail("modify")?.let { throw it }
                demo.modifyLabels(threadId, add, remove)
            }

            override suspend fun send(raw: ByteArray, threadId: String?): Any? {
                fail("send")?.let { throw it }
                return demo.send(raw, threadId)
            }

            override suspend fun history(startHistoryId: String): SyncDelta {
                fail("history")?.let { throw it }
                // addedIds is replaced by added, so existing mail can be made to look new.
                return demo.history(startHistoryId).copy(addedIds = added)
            }
        }
        return demo
    }

    /** Waits for the unique work [name] to finish and returns its end state. */
    private fun finished(name: String): WorkInfo.State {
        val work = WorkManager.getInstance(app)
        // The wait is bounded at twenty seconds; the last read returns whatever state was reached,
        // so a stuck job fails the equality check instead of hanging.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            val state = work.getWorkInfosForUniqueWork(name).get().lastOrNull()?.state
            if (state != null && state.isFinished) return state
            AppScreen.online()
            // Idling runs callbacks posted to the main looper between checks.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return work.getWorkInfosForUniqueWork(name).get().last().state
    }

    private fun draft(id: String, subject: String) = run {
        // Kind 26 writes the draft row straight to the database so queueDraft has one to move.
        DbCalls.perform(repo.db, false, true, EntityWrite(repo.dao, DraftRecord(id, me, null, "sam@family.example", "", "", subject,
            "Hello there", null, "", "", "[]", "[]"), 26))
    }

    @Test
    fun syncFillsAccountLabelsThreadsAndUnreadCount() {
        assertTrue(run { repo.syncAccount(me) }.isEmpty())
        val account = run { repo.dao.account(me) }!!
        assertEquals("1", account.historyId)
        assertEquals(2, account.unreadCount)
        val labels = run { DbCalls.perform(repo.db, true, false, KeyQuery(me, 13.toByte())) as List<*> }
        // After a first sync the demo mailbox gives historyId 1, 2 unread messages and 11 labels.
        assertEquals(11, labels.size)
        assertEquals(2, thread("t3").size)
        assertEquals(setOf("INBOX", "UNREAD", "IMPORTANT"), thread("t1").single().labels())
    }

    @Test
    fun loadFolderPagesALabel() {
        run { repo.loadFolder(me, LabelFilter("SPAM", false), true) }
        assertEquals(setOf("SPAM", "UNREAD"), thread("t7").single().labels())
        // With no more pages the SPAM folder key is recorded as exhausted.
        assertTrue(repo.exhaustedFolders.contains(MailRepository.folderKey(me, LabelFilter("SPAM", false))))
    }

    @Test
    fun actionsShowLocallyAndTheFlushHandsThemToTheClient() {
        run { repo.syncAccount(me) }
        run { repo.applyToMessages(listOf(Pair(me, "t1")), LabelAction.ARCHIVE) }
        run { repo.applyToMessages(listOf(Pair(me, "t3")), LabelAction.READ) }
        run { repo.applyToMessages(listOf(Pair(me, "t4")), LabelAction.TRASH) }
        run { repo.modifyLabels(me, "t5", listOf("Label_family"), emptyList()) }
        // Changes show locally before any flush: archive drops INBOX, read drops UNREAD on every
        // t3 message, and trash keeps t4's other labels beside TRASH.
        assertFalse("INBOX" in thread("t1").single().labels())
        assertTrue(thread("t3").none { "UNREAD" in it.labels() })
        assertEquals(setOf("TRASH", "Label_receipts", "STARRED"), thread("t4").single().labels())
        // The actions enqueue unique work flush-<account>, and its success leaves no pending
        // operation.
        assertEquals(WorkInfo.State.SUCCEEDED, finished("flush-$me"))
        assertTrue(pendingOps().isEmpty())
        // The server now holds the changes: a full sync of the inbox reads them back.
        run { repo.dao.setSyncState(me, null, 0L); repo.syncAccount(me) }
        assertTrue(thread("t1").isEmpty() && thread("t4").isEmpty())
        assertTrue(thread("t3").none { "UNREAD" in it.labels() })
        assertTrue("Label_family" in thread("t5").single().labels())
    }

    @Test
    fun queuedDraftIsSentThroughTheClientAndRemoved() {
        run { repo.syncAccount(me) }
        draft("d1", "Picnic")
        // Queueing writes the raw message to an outbox file, deletes the draft row and enqueues
        // send-<draftId>.
        run { repo.queueDraft("d1") }
        val row = outbox().single() as Draft
        assertEquals("QUEUED", row.state)
        val file = repo.outboxFile(row)
        assertTrue(file.readText().contains("Subject: Picnic"))
        // From quotes the display name given to addAccount in setUp.
        assertTrue(file.readText().contains("From: \"Me\" <me@demo.invalid>"))
        assertEquals(null, run { repo.dao.draft("d1") })
        assertEquals(WorkInfo.State.SUCCEEDED, finished("send-d1"))
        assertTrue(outbox().isEmpty())
        // A successful send removes both row and file, and the client then reports the Message-ID
        // as sent.
        assertFalse(file.exists())
        assertTrue(run { repo.clientFor(me).isSent(row.messageId) })
    }

    @Test
    fun periodicSyncWorkerRunsASync() {
        WorkManager.getInstance(app).enqueueUniqueWork("sync-now", ExistingWorkPolicy.KEEP, OneTimeWorkRequestBuilder<SyncWorker>().build())
        assertEquals(WorkInfo.State.SUCCEEDED, finished("sync-now"))
        // The worker gives the same historyId and thread size as a direct syncAccount.
        assertEquals("1", run { repo.dao.account(me) }!!.historyId)
        assertEquals(2, thread("t3").size)
    }

    /** Syncs once, then has the worker find t1 as new inbox mail and returns the notices shown. */
    private fun noticesOfNewMail(): List<Notification> {
        run { repo.syncAccount(me) }
        val first = thread("t1").single()
        run { DbCalls.perform(repo.db, false, true, KeyQuery(me, 21.toByte())) }
        // From here history reports t1's message as newly added, so the worker treats it as new
        // mail.
        failing(setOf(first.id)) { null }
        WorkManager.getInstance(app).enqueueUniqueWork("sync-now", ExistingWorkPolicy.KEEP, OneTimeWorkRequestBuilder<SyncWorker>().build())
        assertEquals(WorkInfo.State.SUCCEEDED, finished("sync-now"))
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    }

    @Test
    fun noticeWithoutContentNamesOnlyTheAccount() {
        // commit writes at once, so the setting holds before the worker runs.
        app.getPrefs().prefs.edit().putBoolean("notifyContent", false).commit()
        val notice = noticesOfNewMail().single()
        // Without content the title is the account address and the text a fixed phrase, with no
        // sender or subject.
        assertEquals(me, notice.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("New message", notice.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun accountWithNotifyOffGetsNoNotice() {
        run { repo.dao.setNotify(me, false) }
        assertTrue(noticesOfNewMail().isEmpty())
        // With notify off no notice is posted, yet the message is still stored.
        assertEquals(1, thread("t1").size)
    }

    @Test
    fun retryAndCancelActOnOutboxRows() {
        draft("d2", "Later")
        run { repo.queueDraft("d2") }
        run { repo.dao.setOutboxStatus("d2", "FAILED", "boom") }
        // retrySend returns a FAILED row to QUEUED.
        run { repo.retrySend("d2") }
        assertEquals("QUEUED", (outbox().single() as Draft).state)
        assertTrue(run { repo.cancelQueued("d2") })
        assertTrue(outbox().isEmpty())
        // Outbox files end in _<draftId>.eml under filesDir/outbox; cancelling removes the file
        // with the row.
        assertFalse(File(app.filesDir, "outbox").listFiles()!!.any { it.name.endsWith("_d2.eml") })
    }

    @Test
    fun searchFindsLocalMailBySubjectSenderAndBody() {
        run { repo.syncAccount(me) }
        // One entry per thread: subject, sender name and body text each find one thread, and t3
        // found by sender counts its 2 messages.
        val bySubject = run { repo.search(listOf(me), "planting", false) }
        assertEquals(listOf("t2"), bySubject.a.map { (it as EmailAddress).id })
        val bySender = run { repo.search(listOf(me), "Sam Rivera", false) }
        assertEquals(listOf("t3"), bySender.a.map { (it as EmailAddress).id })
        assertEquals(2, (bySender.a.single() as EmailAddress).messageCount)
        val byBody = run { repo.search(listOf(me), "mystery novel", false) }
        assertEquals(listOf("t5"), byBody.a.map { (it as EmailAddress).id })
        assertTrue(bySubject.b)
    }

    @Test
    fun rateLimitKeepsTheOperationOtherClientErrorsDropIt() {
        run { repo.syncAccount(me) }
        // A var, so the same wrapper throws 429 on the first flush and 400 on the second.
        var code = 429
        failing { if (it == "modify") ApiException(code, "no") else null }
        run { repo.applyToMessages(listOf(Pair(me, "t1")), LabelAction.READ) }
        // flushPending returns false and keeps the operation after a 429; after a 400 it drops it
        // and returns true.
        assertFalse(run { repo.flushPending(me) })
        assertEquals(1, pendingOps().size)
        code = 400
        assertTrue(run { repo.flushPending(me) })
        assertTrue(pendingOps().isEmpty())
    }

    @Test
    fun networkFailureRetriesASendUpToItsLimit() {
        run { repo.syncAccount(me) }
        failing { if (it == "send") IOException("offline") else null }
        draft("d3", "Retry")
        run { repo.queueDraft("d3") }
        // With 2 as the second argument, the first IOException asks for a retry and notes the wait
        // for network, and the second marks the row FAILED.
        assertEquals(SendResult.RETRY, run { repo.send("d3", 2) })
        assertEquals("Waiting for network", (outbox().single() as Draft).detail)
        assertEquals(SendResult.FAILED, run { repo.send("d3", 2) })
        assertEquals("FAILED", (outbox().single() as Draft).state)
    }

    @Test
    fun expiredHistoryFallsBackToAFullSync() {
        run { repo.syncAccount(me) }
        failing { if (it == "history") HistoryExpiredException() else null }
        run { DbCalls.perform(repo.db, false, true, KeyQuery(me, 21.toByte())) }
        run { repo.syncAccount(me) }
        // An empty query lists every local thread; 6 messages show a full sync ran after history
        // failed.
        assertEquals(6, run { repo.search(listOf(me), "", false) }.a.sumOf { (it as EmailAddress).messageCount })
    }
}
