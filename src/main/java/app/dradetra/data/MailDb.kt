/*
 * Opens the app's SQLite mail store through Room with the schema supplied directly. The schema
 * statements, the table list and the identity hash are constants in the companion, and the open
 * delegate applies them. When the database is first created, Room calls createAllTables, which
 * runs each SCHEMA statement and records IDENTITY in room_master_table. On every open, onOpen
 * starts the invalidation tracker so observers of the six tables hear about writes. The DAO is
 * built lazily over this instance and shared by every caller of mailDao.
 */
package app.dradetra.data

import android.content.Context
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import unnamed.MailDao

/**
 * The app's Room database, written by hand: its schema is created here and MailDao holds the
 * queries. [build] opens it through Room's builder, with this class's constructor as the factory.
 */
class MailDb : RoomDatabase() {
    /**
     * Built on first use and then reused, so each MailDb holds one MailDao.
     */
    private val dao by lazy { MailDao(this) }

    fun mailDao(): MailDao = dao

    /**
     * Schema version 1 is used, and the same identity hash is passed both as the current hash and
     * as the legacy hash; Room checks the stored hash against these.
     */
    override fun createOpenDelegate(): RoomOpenDelegateMarker = object : RoomOpenDelegate(1, IDENTITY, IDENTITY) {
        override fun createAllTables(connection: SQLiteConnection) {
            for (sql in SCHEMA) connection.execSQL(sql)
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // Room reads its identity hash from row 42 of room_master_table. OR REPLACE keeps that
            // row single if the tables are created again.
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY')")
        }

        override fun dropAllTables(connection: SQLiteConnection) {
            // Drops exactly the tables named in TABLES; the messages index goes with its table.
            for (table in TABLES) connection.execSQL("DROP TABLE IF EXISTS `$table`")
        }

        override fun onCreate(connection: SQLiteConnection) {}

        override fun onOpen(connection: SQLiteConnection) {
            // This has to run on every open, not only at creation, so that the tracker built by
            // createInvalidationTracker observes changes.
            internalInitInvalidationTracker(connection)
        }

        override fun onPreMigrate(connection: SQLiteConnection) {}

        override fun onPostMigrate(connection: SQLiteConnection) {}

        // Reports the schema as valid without inspecting it, so an existing file is accepted as it
        // is.
        override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
    }

    /**
     * Tracks the same six tables the schema creates. A table added to SCHEMA must also be added to
     * TABLES to be tracked, dropped and cleared.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, *TABLES)

    override fun clearAllTables() = performClear(false, *TABLES)

    companion object {
        const val IDENTITY = "dradetra-mail-1"
        val TABLES = arrayOf("accounts", "messages", "labels", "outbox", "drafts", "pending_ops")
        // The statements run in array order. Each uses IF NOT EXISTS, so running the list against
        // an existing database changes nothing. messages and labels are keyed by account plus id,
        // so the same id can appear under two accounts. pending_ops gets ever-increasing row ids
        // from AUTOINCREMENT.
        val SCHEMA = arrayOf(
            "CREATE TABLE IF NOT EXISTS accounts (id TEXT NOT NULL PRIMARY KEY, email TEXT NOT NULL, provider TEXT NOT NULL, " +
                "historyId TEXT, lastSyncAt INTEGER NOT NULL, needsAuth INTEGER NOT NULL, inboxUnread INTEGER NOT NULL, " +
                "signature TEXT NOT NULL, notify INTEGER NOT NULL, addedAt INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS messages (accountId TEXT NOT NULL, id TEXT NOT NULL, threadId TEXT NOT NULL, " +
                "labelIds TEXT NOT NULL, fromName TEXT NOT NULL, fromEmail TEXT NOT NULL, `to` TEXT NOT NULL, cc TEXT NOT NULL, " +
                "bcc TEXT NOT NULL, replyTo TEXT NOT NULL, subject TEXT NOT NULL, snippet TEXT NOT NULL, internalDate INTEGER NOT NULL, " +
                "messageIdHeader TEXT NOT NULL, `references` TEXT NOT NULL, bodyHtml TEXT, bodyText TEXT, hasBody INTEGER NOT NULL, " +
                "attachmentsJson TEXT NOT NULL, PRIMARY KEY(accountId, id))",
            "CREATE INDEX IF NOT EXISTS index_messages_accountId_threadId ON messages (accountId, threadId)",
            "CREATE TABLE IF NOT EXISTS labels (accountId TEXT NOT NULL, id TEXT NOT NULL, name TEXT NOT NULL, type TEXT NOT NULL, " +
                "PRIMARY KEY(accountId, id))",
            "CREATE TABLE IF NOT EXISTS outbox (id TEXT NOT NULL PRIMARY KEY, accountId TEXT NOT NULL, threadId TEXT, " +
                "toSummary TEXT NOT NULL, subject TEXT NOT NULL, messageIdHeader TEXT NOT NULL, gmailDraftId TEXT, " +
                "state TEXT NOT NULL, attempts INTEGER NOT NULL, error TEXT, createdAt INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS drafts (id TEXT NOT NULL PRIMARY KEY, accountId TEXT NOT NULL, gmailDraftId TEXT, " +
                "`to` TEXT NOT NULL, cc TEXT NOT NULL, bcc TEXT NOT NULL, subject TEXT NOT NULL, body TEXT NOT NULL, threadId TEXT, " +
                "inReplyTo TEXT NOT NULL, `references` TEXT NOT NULL, attachmentUris TEXT NOT NULL, " +
                "carriedAttachments TEXT NOT NULL, updatedAt INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS pending_ops (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, accountId TEXT NOT NULL, " +
                "threadId TEXT NOT NULL, kind TEXT NOT NULL, `add` TEXT NOT NULL, `remove` TEXT NOT NULL, attempts INTEGER NOT NULL)"
        )

        // The lambda is the factory Room calls to create the instance, and the Android SQLite
        // driver supplies the connections.
        @JvmStatic
        fun build(context: Context, name: String): MailDb =
            Room.databaseBuilder(context, name) { MailDb() }.setDriver(AndroidSQLiteDriver()).build()
    }
}
