package app.dradetra.data

import android.app.Application
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DbCalls
import unnamed.Draft
import unnamed.DraftRecord
import unnamed.EmailAddress
import unnamed.InboxSummary
import unnamed.MailThread
import unnamed.QueryBinding
import unnamed.ThreadSummaryQuery

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MailDbTest {
    private val db = MailDb.build(RuntimeEnvironment.getApplication(), "mail-test.db")
    private val dao = db.mailDao()

    @After
    fun close() = db.close()

    private fun message(id: String, thread: String, labels: String, date: Long, from: String = "Ann") =
        MailThread("a@x.org", id, thread, labels, from, "ann@x.org", "a@x.org", "", "", "", "Hello $id", "snip $id", date,
            "<$id@x.org>", "", null, "text $id", true, "[]")

    private fun summaries(sql: String): List<EmailAddress> = runBlocking {
        @Suppress("UNCHECKED_CAST")
        DbCalls.perform(db, true, false, ThreadSummaryQuery(sql, QueryBinding(sql) { it.j("a@x.org", 1) }, 0.toByte())) as List<EmailAddress>
    }

    @Test
    fun rowsWrittenThroughTheDaoReadBackAsThreadsAndRows() = runBlocking {
        dao.insertMessages(listOf(
            message("m1", "t1", ",INBOX,", 1000),
            message("m2", "t1", ",INBOX,UNREAD,", 3000, "Bo"),
            message("m3", "t2", ",SENT,", 2000)))
        // Grouping by thread puts m1 and m2 into t1, with a newest date of 3000, a count of 2 and
        // unread set because m2 carries UNREAD. t2 holds only m3 at 2000, so date DESC lists t1
        // first. Both MAX aggregates land on m2, which is why the bare subject column reads Hello
        // m2.
        val threads = summaries(
            "SELECT accountId, threadId, subject, snippet, fromName, fromEmail, MAX(internalDate) AS date, " +
                "group_concat(DISTINCT fromName) AS senders, COUNT(*) AS count, MAX(labelIds LIKE '%,UNREAD,%') AS unread, " +
                "labelIds FROM messages WHERE accountId = ? GROUP BY threadId ORDER BY date DESC")
        assertEquals(listOf("t1", "t2"), threads.map { it.id })
        val t1 = threads[0]
        assertEquals("Hello m2", t1.subject)
        assertEquals(3000L, t1.timestamp)
        assertEquals(2, t1.messageCount)
        assertTrue(t1.unread)
        assertFalse(t1.starred)
        // The summary's first and second parts hold the account id and the thread id.
        assertEquals("a@x.org/t1", t1.first + "/" + t1.second)
        assertEquals(listOf("m1", "m2"), dao.threadMessages("a@x.org", "t1").map { it.id })
        // labels() turns the comma-wrapped string back into a set, dropping the empty ends.
        assertEquals(setOf("INBOX", "UNREAD"), dao.threadMessages("a@x.org", "t1")[1].labels())

        // The upsert and the draft write take the connection of the holder that perform passes in,
        // so both run inside that call.
        DbCalls.perform(db, false, true) { (it as unnamed.DatabaseHolder).let { h ->
            dao.upsertAccount(h.connection, InboxSummary("a@x.org", "A@x.org", "Ann", null, 0, false, 0, "", true, 5))
            dao.writeDraft(h.connection, DraftRecord("d1", "a@x.org", null, "bo@x.org", "", "", "Hi", "body", null, "", "", "[]", "[]"))
        } }
        dao.setNeedsReauth("a@x.org", true)
        dao.setSyncState("a@x.org", "77", 9L)
        val account = dao.account("a@x.org")!!
        assertTrue(account.needsReauth)
        assertEquals("77", account.syncToken)
        assertEquals("Hi", dao.draft("d1")!!.subject)
        dao.deleteDraft("d1")
        assertNull(dao.draft("d1"))
    }

    @Test
    fun anOutboxIdIsQueuedOnce() = runBlocking {
        // The same outbox entry, with id o1, is inserted twice in separate perform calls.
        val queued = Draft("o1", "a@x.org", null, "bo@x.org", "Hi", "<o1@x.org>", null, "QUEUED", 0, null, 1L)
        val rowIds = (1..2).map {
            DbCalls.perform(db, false, true) { h -> dao.insertOutbox((h as unnamed.DatabaseHolder).connection, queued) } as Long
        }
        assertTrue(rowIds[0] > 0)
        // A row id of -1 reports an insert that was ignored, so the id o1 stays a single queued
        // row.
        assertEquals(-1L, rowIds[1])
    }

    @Test
    fun aThreadQueryWithoutARequiredColumnFailsOnlyWhenRowsCome() {
        // With no rows there is nothing to map, so the missing threadId column only surfaces once
        // a message exists.
        assertEquals(emptyList<EmailAddress>(), summaries("SELECT accountId FROM messages WHERE accountId = ?"))
        runBlocking { dao.insertMessages(listOf(message("m1", "t1", ",INBOX,", 1))) }
        try {
            summaries("SELECT accountId FROM messages WHERE accountId = ?")
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("Missing column 'threadId' for a NON-NULL value, column not found in result.", e.message)
        }
    }
}
