package unnamed

import androidx.room.InvalidationTracker
import androidx.room.PooledConnection
import androidx.room.RoomDatabase
import androidx.room.TransactionScope
import androidx.room.Transactor
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * Stands in for the renamed Room pieces of a write transaction (see TransactionStep.kt): x82 is
 * RoomDatabase (g = invalidationTracker, whose b = sync and a = refreshAsync), rw1 is Transactor
 * (c = inTransaction, e = withTransaction), r23 its transaction type, q4 the block run on the
 * connection and v10 the transaction body that runs it.
 */
typealias x82 = RoomDatabase
typealias rw1 = Transactor
typealias r23 = Transactor.SQLiteTransactionType
typealias q4 = suspend (PooledConnection) -> Any?

fun x82.g(): InvalidationTracker = invalidationTracker

suspend fun InvalidationTracker.b(): Any? = suspendCoroutineUninterceptedOrReturn { RoomInternals.sync(this, it) }

fun InvalidationTracker.a() = refreshAsync()

suspend fun rw1.c(): Boolean = inTransaction()

suspend fun rw1.e(type: r23, body: suspend TransactionScope<Any?>.() -> Any?): Any? = withTransaction(type, body)

@Suppress("UNUSED_PARAMETER")
fun v10(completion: Any?, block: q4, kind: Byte): suspend TransactionScope<Any?>.() -> Any? = { block(this) }
