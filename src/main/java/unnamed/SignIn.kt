package unnamed

import app.dradetra.DradeTraApp
import java.util.Locale

/**
 * The sign-in's last step once access is granted, named completeGrant (grantAccess) and
 * finishAuthorization (PermissionCoroutine, with its frame): LIVE mode, the account added and
 * synced, then on to "main" (onNavigate). A failure reaches the caller, which shows its text.
 */
object SignIn {
    suspend fun completeGrant(app: DradeTraApp, pending: StateHolder, onNavigate: SelectionHandler, email: String) {
        app.changeMode(AccountMode.LIVE)
        val repository = app.getComponent().repository
        repository.addAccount(email, email)
        repository.syncAccount(email.lowercase(Locale.ROOT))
        onNavigate.apply(email)
    }

    fun finishAuthorization(app: DradeTraApp, pending: StateHolder, onNavigate: SelectionHandler, email: String, frame: Continuation): Any? =
        callSuspend(frame) { completeGrant(app, pending, onNavigate, email) }
}
