package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The search route's view model: the query (at least 2 characters, else no result), the scope
 * (false this account, true all accounts), loading, the notice and the result. Online it searches
 * through each account's client, offline the mail cached on this device.
 */
class SearchViewModel(application: Application) : AndroidViewModel(application) {
    private val app = AppComponents.getApp(application)
    val repository: MailRepository = app.getComponent().repository
    val accounts = repository.accountsFlow.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList<Any?>())
    val query = MutableStateFlow("")
    val scope = MutableStateFlow(false)
    val loading = MutableStateFlow(false)
    val notice = MutableStateFlow<String?>(null)
    val result = MutableStateFlow<qd1?>(null)
    private var job: Job? = null

    fun setQuery(text: String) {
        query.value = text
        search()
    }

    fun setScope(all: Boolean) {
        scope.value = all
        search()
    }

    private fun search() {
        job?.cancel()
        val text = query.value.trim()
        result.value = null
        notice.value = null
        loading.value = text.length >= 2
        if (text.length < 2) return
        job = viewModelScope.launch {
            try {
                val list = repository.dao.accounts()
                val current = repository.settings.prefs.getString("currentAccount", null)
                val ids = if (scope.value) list.map { it.id } else listOfNotNull((list.firstOrNull { it.id == current } ?: list.firstOrNull())?.id)
                result.value = repository.search(ids, text, app.onlineState.value == true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                notice.value = e.message ?: e.toString()
            }
            loading.value = false
        }
    }

    /** A result as the list shows it: a thread row, or a server message as a row of its own. */
    fun row(item: Any?): EmailAddress = item as? EmailAddress ?: (item as MailThread).let {
        val labels = it.labels()
        EmailAddress(it.accountId, it.threadId, it.subject, it.snippet, it.fromName, it.fromAddress, it.date, it.fromName.ifEmpty { it.fromAddress }, 1,
            "UNREAD" in labels, "STARRED" in labels, "IMPORTANT" in labels, it.attachmentsJson != "[]", it.labelIds)
    }
}
