package unnamed

import android.app.PendingIntent
import android.content.Intent
import java.util.Base64
import java.util.Locale

/**
 * Stands in for the account-authorization service (Google sign-in's authorization client). It
 * grants mail access for the address asked for at once, with no consent screen, so no result ever
 * carries a consent intent. The access token is derived from the address; MailServer reads it back
 * with accountOf. No key and no real token are involved.
 */
class AuthorizationClient {
    fun requestAuthorization(email: String): AuthorizationResult {
        return AuthorizationResult(null, tokenFor(email))
    }

    // The result of a consent screen. This stand-in never shows one, so such a result grants nothing.
    fun authorizationResult(data: Intent?): AuthorizationResult {
        return AuthorizationResult(null, null)
    }

    companion object {
        private const val PREFIX = "grant."

        @JvmStatic
        fun tokenFor(email: String): String {
            val address = email.trim().lowercase(Locale.ROOT)
            return PREFIX + Base64.getUrlEncoder().withoutPadding().encodeToString(address.toByteArray(Charsets.UTF_8))
        }

        // The address a token was granted for, or null for a token this service did not issue.
        @JvmStatic
        fun accountOf(token: String?): String? {
            if (token == null || !token.startsWith(PREFIX)) {
                return null
            }
            val address = try {
                String(Base64.getUrlDecoder().decode(token.substring(PREFIX.length)), Charsets.UTF_8)
            } catch (e: IllegalArgumentException) {
                return null
            }
            return if (address.indexOf('@') > 0 && tokenFor(address) == token) address else null
        }
    }
}

/** Stands in for the authorization service's result: a consent intent to launch, or the token. */
class AuthorizationResult(@JvmField val pendingIntent: PendingIntent?, @JvmField val accessToken: String?)

/** Stands in for the sign-in service's resolvable failure, whose resolution intent the user can launch. */
class ResolvableAccessException(@JvmField val resolution: PendingIntent?) : Exception("Access needs the user's resolution")
