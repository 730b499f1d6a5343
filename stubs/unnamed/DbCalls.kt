package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending

/**
 * Stands in for Room's DBUtil and RoomDatabase helpers: perform is performSuspending (the block
 * gets the connection as a DatabaseHolder); transaction (withTransaction) and write are
 * performInTransactionSuspending, which also holds with a SQLiteDriver.
 */
object DbCalls {
    suspend fun perform(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: SelectionHandler): Any? =
        performSuspending(db, readOnly, inTransaction) { block.apply(DatabaseHolder(it)) }

    suspend fun transaction(db: RoomDatabase, block: suspend () -> Any?): Any? = performInTransactionSuspending(db, block)

    suspend fun write(db: RoomDatabase, block: suspend () -> Any?): Any? = performInTransactionSuspending(db, block)

    /** transaction for a body given as a SuspendLambda object (SyncCoroutine, the repository's bodies). */
    suspend fun transaction(db: RoomDatabase, block: SelectionHandler): Any? =
        performInTransactionSuspending(db) { suspendCoroutineUninterceptedOrReturn<Any?> { block.apply(it) } }

    suspend fun write(db: RoomDatabase, block: SelectionHandler): Any? =
        performInTransactionSuspending(db) { suspendCoroutineUninterceptedOrReturn<Any?> { block.apply(it) } }
}
