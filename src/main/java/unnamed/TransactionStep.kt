package unnamed

/**
 * Runs [block] in an IMMEDIATE transaction on the given connection. Outside an enclosing
 * transaction, the database's tracker is synced before and refreshed after.
 */
fun transactionStep(database: x82, block: q4, kind: Byte): suspend (rw1) -> Any? = { connection ->
    if (!connection.c()) {
        // Inside an enclosing transaction both tracker calls are skipped.
        database.g().b()
    }
    val result = connection.e(r23.IMMEDIATE, v10(null, block, kind))
    if (!connection.c()) {
        database.g().a()
    }
    result
}
