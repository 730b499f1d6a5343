package unnamed

/** A sign-in failure's text, left in the welcome screen's pending state (ErrorState is the same class). */
class ErrorResult(@JvmField val message: String)

typealias ErrorState = ErrorResult

/** The text a failure shows (ErrorFormatter is the same object). */
object ErrorMessages {
    @JvmStatic
    fun describe(e: Throwable): String = e.message ?: e.javaClass.simpleName
}

typealias ErrorFormatter = ErrorMessages
