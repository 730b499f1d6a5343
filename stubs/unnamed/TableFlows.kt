package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow

/** Stands in for the flow Room's generated code returns for an observed query. */
typealias QueryFlow = Flow<Any?>

/** Stands in for Room's FlowUtil: observe reruns block, outside a transaction, whenever one of tables changes. */
object TableFlows {
    fun observe(db: RoomDatabase, tables: Array<String>, block: SelectionHandler): QueryFlow =
        createFlow(db, false, tables) { block.apply(DatabaseHolder(it)) }
}
