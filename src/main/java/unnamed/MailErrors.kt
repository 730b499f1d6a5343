package unnamed

import java.io.IOException

/** The mail server answered with an HTTP error [code]. */
open class ApiException(@JvmField val code: Int, message: String?) : IOException(message)

/** The account's authorization is missing or was revoked; it must be reconnected. */
open class AuthException(message: String? = null) : IOException(message)

/** AuthException as the conversation screen names it. */
typealias ReconnectRequiredException = AuthException

/** The history id the client asked from is too old; a full sync is needed. */
class HistoryExpiredException : IOException("history expired")

/** The connection broke while a message was being sent, so it may or may not have gone out. */
class SendInterruptedException(cause: Throwable? = null) : IOException("send interrupted", cause)
