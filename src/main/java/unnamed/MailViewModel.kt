/*
 * Holds the mail screen's state as flows built once in the constructor from the repository, the
 * settings and the stored current account. The active account combines the account list with
 * `currentAccount`. The list state combines accounts, active account and folder, while folder data
 * follows the active account alone. Unless background sync is disabled, periodic sync work is also
 * scheduled. Public methods write to the mutable holders and launch coroutines in
 * `viewModelScope`; `selectFolder` clears the label selection and then refreshes.
 */
package unnamed

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.dradetra.DradeTraApp
import app.dradetra.sync.SyncWorker
import java.io.IOException
import java.util.concurrent.TimeUnit

class MailViewModel(application: Application) : AndroidViewModel(application) {

    // Reset at the start of each refresh.
    var refreshPending = false
    val repository: MailRepository
    @JvmField val appPrefs: AppContext
    val backgroundSyncDisabled: Boolean
    @JvmField val isOnline: kn2<Boolean>
    @JvmField val accounts: a52<*>
    val currentAccount: kn2<String?>
    @JvmField val selectedFolder: kn2<LabelFilter>
    @JvmField val isRefreshing: kn2<Boolean>
    @JvmField val isLoading: kn2<Boolean>
    @JvmField val lastError: kn2<String?>
    @JvmField val selectedLabels: kn2<Set<Pair<String, String>>>
    val events: fj2<*>
    @JvmField val activeAccount: a52<*>
    @JvmField val listState: a52<*>
    @JvmField val accountFolders: a52<*>
    val labels: a52<*>

    init {
        val app: DradeTraApp = AppComponents.getApp(application)
        val container = app.getComponent()
        repository = container.repository
        appPrefs = container.settings
        backgroundSyncDisabled = container.backgroundSyncDisabled
        @Suppress("UNCHECKED_CAST")
        isOnline = app.onlineState as kn2<Boolean>
        accounts = gc3.L(repository.accountsFlow, viewModelScope, kj2.a, emptyList<Account>())
        // Read once at construction; it is null when no account has been stored.
        currentAccount = ae0.f((appPrefs.prefs as SharedPreferences).getString("currentAccount", null))
        // Starts on INBOX with `allInboxes` false, so `targetAccounts` returns one account at
        // first.
        selectedFolder = ae0.f(LabelFilter("INBOX", false))
        isRefreshing = ae0.f(false)
        isLoading = ae0.f(false)
        lastError = ae0.f(null)
        selectedLabels = ae0.f(emptySet())
        events = gc3.k(4, 5, null)
        activeAccount = gc3.L(
            CombinedFlow(accounts, currentAccount, ActiveAccountTransform(3, null), 0),
            viewModelScope, kj2.a, null
        )
        val listQuery = CombinedArrayFlow(
            arrayOf<wg0<*>>(accounts, activeAccount, selectedFolder),
            ListQueryTransform(4, null, 1), 4
        )
        listState = gc3.L(
            wn(FolderLoader(0, null, this), listQuery, fc0.f, -2, yk.SUSPEND),
            viewModelScope, kj2.a(), null
        )
        accountFolders = gc3.L(
            wn(FolderLoader(1, null, this), activeAccount, fc0.f, -2, yk.SUSPEND),
            viewModelScope, kj2.a(), emptyList<Any>()
        )
        // The account string is taken once here, with "" when none is set, so later account
        // switches do not rebuild this flow.
        labels = gc3.L(repository.labelsFlow(currentAccount.value ?: ""), viewModelScope, kj2.a(), emptyList<Any>())
        if (!backgroundSyncDisabled) {
            val workManager = WorkManager.getInstance(container.appHolder.app as DradeTraApp)
            // Runs every 15 minutes, only on a connected network and when the battery is not low.
            val sync = PeriodicWorkRequestBuilder<SyncWorker>(15, TimeUnit.MINUTES)
                .setConstraints(
                    Constraints(requiredNetworkType = NetworkType.CONNECTED, requiresBatteryNotLow = true)
                )
                .build()
            // KEEP leaves existing work under this unique name untouched, so recreating the view
            // model does not reset the schedule.
            workManager.enqueueUniquePeriodicWork("periodic-sync", ExistingPeriodicWorkPolicy.KEEP, sync)
        }
    }

    // The settings and drawer read the DEMO flag under these names.
    @JvmField val demoMode = backgroundSyncDisabled
    /**
     * Both flags mirror `backgroundSyncDisabled`, which also decides whether sync is scheduled
     * above.
     */
    @JvmField val skipPeriodicSync = backgroundSyncDisabled
    // The drawer reads the queued outbox under this name.
    @JvmField val statusFlow = gc3.L(repository.outboxFlow, viewModelScope, kj2.a, emptyList<Any>())

    fun runBatch(op: LabelAction, msgId: String, ids: List<*>) {
        // An empty id list launches no task.
        if (ids.isEmpty()) return
        kz0.B(viewModelScope, null, null, ActionTask(this, ids, op, msgId, null, 3), 3)
    }

    /**
     * An `ApiException` with any code other than 429 or 403 shows its own message or "Server
     * error". An `IOException` picks its wording from the current `isOnline` value.
     */
    fun userMessageFor(e: Throwable): String = when (e) {
        is ApiException -> when (e.code) {
            429 -> "Gmail is rate-limiting requests. Pull to refresh in a minute."
            403 -> "Gmail refused the request (403): ${e.message}"
            else -> e.message ?: "Server error"
        }
        is IOException -> if (isOnline.value) "Couldn't reach the server. Showing cached mail." else "You're offline. Showing cached mail."
        else -> e.message ?: e.javaClass.simpleName
    }

    fun selectFolder(filter: LabelFilter) {
        selectedFolder.i(null, filter)
        selectedLabels.i(null, emptySet())
        refresh()
    }

    fun refresh() {
        // A call made while a refresh is running is dropped, and `refreshPending` stays as it is.
        if (isRefreshing.value) return
        isRefreshing.i(null, true)
        refreshPending = false
        kz0.B(viewModelScope, null, null, BackgroundTask(this, null, 7), 3)
    }

    /**
     * Emails of the accounts to load: every account for an account filter, otherwise the
     * current account, falling back to the first one on file.
     */
    suspend fun targetAccounts(): List<String> {
        val list = repository.dao.accounts()
        if (selectedFolder.value.allInboxes) {
            return list.map { it.email }
        }
        // With accounts [a, b] and current "c", this falls back to a and returns ["a"]; with no
        // accounts it returns an empty list.
        val account = list.firstOrNull { it.email == currentAccount.value } ?: list.firstOrNull()
        val email = account?.email
        return if (email != null) listOf(email) else emptyList()
    }

    fun toggleLabel(entry: EmailAddress) {
        // Keyed by account and thread.
        val key = Pair(entry.first, entry.id)
        // Removes the key when it is already selected, otherwise adds it, so two calls with the
        // same entry restore the earlier set.
        selectedLabels.i(
            null,
            if (selectedLabels.value.contains(key)) selectedLabels.value - key else selectedLabels.value + key
        )
    }
}
