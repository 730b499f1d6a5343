package unnamed

import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Stands in for Room's DBUtil.performSuspending as called with its continuation first. */
object DbUtil {
    fun performSuspending(
        completion: Continuation<Any?>, db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: SelectionHandler
    ): Any? = suspend { DbCalls.perform(db, readOnly, inTransaction, block) }.startCoroutineUninterceptedOrReturn(completion)
}
