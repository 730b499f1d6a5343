package unnamed

import kotlin.math.min

// Logs the failure, waits 30 s per attempt (capped at x53.b) and always retries.
val unfinishedWorkRetry: suspend xg0<*>.(Throwable, Long) -> Boolean = { throwable, attempt ->
    pa1.f().e(x53.a, "Cannot check for unfinished work", throwable)
    f42.j(min(attempt * 30000L, x53.b))
    true
}
