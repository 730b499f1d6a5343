// Stands in for WorkManager's internal Logger calls and UnfinishedWorkListener constants under
// renamed names; hands on to androidx.work.Logger.
package unnamed

/** Logger.tagWithPrefix. */
object Log {
    @JvmStatic
    fun tag(tag: String): String = androidx.work.Logger.tagWithPrefix(tag)
}

/** Logger.get() and its error(tag, message, throwable). */
object pa1 {
    @JvmStatic
    fun f(): pa1 = this

    fun e(tag: String, message: String, throwable: Throwable) = androidx.work.Logger.get().error(tag, message, throwable)
}

/** UnfinishedWorkListener's tag (a) and longest retry delay (b). */
object x53 {
    @JvmField
    val a: String = Log.tag("UnfinishedWorkListener")

    @JvmField
    val b: Long = 3_600_000L
}
