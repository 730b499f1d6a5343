/*
 * Round-trips rows through MailDb, writing through the DAO and reading back through the numbered
 * query kinds that DbCalls.perform executes. query runs a SelectionHandler as a read unless write
 * is set. writeRows passes the raw SQLite connection of the DatabaseHolder given to a write, so
 * several DAO inserts share one write call. The test then checks each kind's result and how the
 * outbox kinds count the rows they change.
 */
package unnamed

import android.app.Application
import app.dradetra.data.MailDb
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MailQueryKindsTest {
    /**
     * Built on the Robolectric application under its own file name and closed after each test.
     */
    private val db = MailDb.build(RuntimeEnvironment.getApplication(), "kinds-test.db")
    private val dao = db.mailDao()

    @After
    fun close() = db.close()

    /**
     * The second and third arguments are always opposite, both derived from write.
     */
    private fun query(kind: SelectionHandler, write: Boolean = false) = runBlocking { DbCalls.perform(db, !write, write, kind) }

    private fun writeRows(block: (androidx.sqlite.SQLiteConnection) -> Unit) =
        query({ block((it as DatabaseHolder).connection) }, write = true)

    @Test
    fun rowsWrittenThroughTheDaoReadBackThroughTheQueryKinds() {
        val account = InboxSummary("a@x.org", "A@x.org", "Ann", "7", 3, false, 2, "-- Ann", true, 10)
        val queued = Draft("o1", "a@x.org", "t1", "bo@x.org", "Hi", "<o1@x.org>", null, "QUEUED", 0, null, 20)
        val draft = DraftRecord("d1", "a@x.org", "r9", "bo@x.org", "cc@x.org", "", "Hi", "body", "t1", "<p@x.org>", "<p@x.org>", "[]", "[]", 30)
        writeRows {
            dao.upsertAccount(it, account)
            dao.insertOutbox(it, queued)
            dao.writeDraft(it, draft)
            dao.insertLabels(it, listOf(LabelEntry("a@x.org", "Label_b", "banana", "user"), LabelEntry("a@x.org", "INBOX", "INBOX", "system"),
                LabelEntry("a@x.org", "Label_a", "Apple", "user")))
            dao.insertPendingOp(it, PendingOp("a@x.org", "t1", "MODIFY", "STARRED", "UNREAD"))
        }
        runBlocking {
            // insertMessages suspends, so it runs under runBlocking outside the writeRows block.
            dao.insertMessages(listOf(
                MailThread("a@x.org", "m1", "t1", ",INBOX,", "Bo", "bo@x.org", "a@x.org", "", "", "", "Hi", "s", 1, "<1@x>", "", null, "t", true, "[]"),
                MailThread("a@x.org", "m2", "t1", ",SENT,", "Ann", "a@x.org", "bo@x.org, cy@x.org", "", "", "", "Re: Hi", "s", 2, "<2@x>", "", null, "t", true, "[]")))
        }

        assertEquals(account, query(MailAction("a@x.org", 14)))
        assertEquals(listOf(account), query(TypedMapFunction(20)))
        assertEquals(draft, query(MailAction("d1", 16)))
        // Labels come back in ascending id order, not in insertion order.
        assertEquals(listOf("INBOX", "Label_a", "Label_b"), (query(MailAction("a@x.org", 13)) as List<*>).map { (it as LabelEntry).id })
        // With this data the message dated 2 is listed before the one dated 1.
        assertEquals(listOf(MessageSummary("Ann", "a@x.org", "bo@x.org, cy@x.org", ",SENT,"), MessageSummary("Bo", "bo@x.org", "a@x.org", ",INBOX,")),
            query(MailAction("a@x.org", 15)))
        val op = (query(MailAction("a@x.org", 19)) as List<*>).single() as PendingOp
        assertEquals(listOf("t1", "MODIFY", "STARRED", "UNREAD"), listOf(op.messageId, op.type, op.addLabels, op.removeLabels))

        assertEquals(queued, query(MailAction("o1", 11)))
        // Kind 25 moves o1 to SENDING with one attempt, as the outbox read below shows, and
        // reports 1 row; repeated, it matches no row and reports 0.
        assertEquals(1, query(MailAction("o1", 25), write = true))
        assertEquals(0, query(MailAction("o1", 25), write = true))
        assertEquals(0, query(MailAction("o1", 17), write = true))
        assertEquals(listOf(queued.copy(state = "SENDING", attempts = 1)), query(TypedMapFunction(21)))
        // Kind 26 removes the outbox row, after which kind 11 returns null.
        query(MailAction("o1", 26), write = true)
        assertNull(query(MailAction("o1", 11)))
    }
}
