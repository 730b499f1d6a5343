package unnamed

import app.dradetra.DradeTraApp
import app.dradetra.data.MailDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * The services of one account mode, built by DradeTraApp.getComponent() (also called
 * AppContainer): the repository over the mode's own database, its client factory and scheduler,
 * the settings and the sign-in client (built from SignInApis.signInApi). DradeTraApp.changeMode stops it through [handle].
 */
class SyncComponents(app: DradeTraApp, @JvmField val settings: AppContext) {
    private val mode = settings.getMode()
    private val db = MailDb.build(app, if (mode == AccountMode.DEMO) "demo.db" else "mail.db")
    @JvmField val authorizer = SignInApis.signInApi.client()
    @JvmField val authClient = authorizer
    @JvmField val clients = MailClientFactory(mode, settings, authorizer)
    @JvmField val scheduler = SyncScheduler(app)
    @JvmField val repository = MailRepository(app, db, clients, settings, scheduler)
    @JvmField val draftRepository = repository
    @JvmField val appHolder = repository
    // DEMO mail never changes on a server, so it has no periodic sync.
    @JvmField val backgroundSyncDisabled = mode == AccountMode.DEMO
    @JvmField val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    @JvmField val handle: ServiceHandle? = object : ServiceHandle {
        override fun stop() {
            appScope.cancel()
            db.close()
        }
    }
}

typealias AppContainer = SyncComponents
