package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow

/** Stands in for Room's FlowUtil: observe reruns block, outside a transaction, whenever one of tables changes. */
object TableFlows {
    fun observe(db: RoomDatabase, tables: Array<String>, block: SelectionHandler): QueryFlow =
        createFlow(db, false, tables) { block.apply(DatabaseHolder(it)) }
}
