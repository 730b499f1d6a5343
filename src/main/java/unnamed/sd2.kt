package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The search screen's result: a the messages found, b searched offline (cached mail only), c the failures. */
class qd1(@JvmField val a: List<Any?>, @JvmField val b: Boolean, @JvmField val c: List<Any?>)

/**
 * The search route's view model: the query (at least 2 characters, else no result), the scope
 * (false this device, true the server through each account's client), loading, the notice and the
 * result; each change searches again after a short pause, offline always on this device.
 */
class sd2(application: Application) : AndroidViewModel(application) {
    val app = AppComponents.getApp(application)
    val repository: MailRepository = app.getComponent().repository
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

    fun setScope(server: Boolean) {
        scope.value = server
        search()
    }

    private fun search() {
        job?.cancel()
        val text = query.value.trim()
        notice.value = null
        if (text.length < 2) {
            result.value = null
            loading.value = false
            return
        }
        job = viewModelScope.launch {
            delay(300)
            loading.value = true
            val offline = !(app.online.value as Boolean)
            val accounts = repository.messageDao.accounts().map { it.id }
            val found = repository.search(accounts, text, scope.value && !offline)
            result.value = qd1(found.messages, offline, found.failures.map { (it as? Throwable)?.message ?: it.toString() })
            loading.value = false
        }
    }
}
