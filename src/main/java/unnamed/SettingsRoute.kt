package unnamed

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.dradetra.MainActivity
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The settings route: SettingsScreen's list (kind 2) over the main screen's view model. The flag
 * (sign out) asks before it acts: all local mail and the mode go, and the app starts at "welcome".
 */
class SettingsRoute(@JvmField val navigator: AppNavigator) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Toggle
        val activity = c.context()
        val app = AppComponents.getApp(activity)
        val components = app.getComponent()
        val viewModel = ViewModelProvider(MainActivity.findMainEntry(navigator)).get(MailViewModel::class.java)
        val taskScope = Effects.remember({
            object : TaskScope {
                override val coroutineContext = components.appScope.coroutineContext
            }
        }, c) as TaskScope
        val allowed = Effects.remember({
            ComposeSupport.mutableStateOf(ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
        }, c) as StateHolder
        val permission = ComposeUtils.rememberResult(StateKeyLambda(3), Action { allowed.setValue(it == true) }, c, 0)
        val accountsFlow = Effects.remember({
            components.repository.accountsFlow.stateIn(components.appScope, SharingStarted.Eagerly, emptyList<Any?>())
        }, c) as StateFlow<*>
        val flag = Effects.remember({ ComposeSupport.mutableStateOf(false) }, c) as StateHolder
        val none = Effects.remember({ ComposeSupport.mutableStateOf(emptyList<Any?>()) }, c) as StateHolder
        val toSignIn = object : ClickCallback {
            override fun invoke(): Any {
                navigator.navigate("welcome", "main")
                return Unit
            }
        }
        val remove = SelectionHandler { account -> taskScope.launch { components.repository.removeAccount((account as InboxSummary).id) } }
        if (flag.value == true) {
            flag.setValue(false)
            AlertDialog.Builder(activity).setMessage("Delete all local data?")
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Delete") { _, _ ->
                    app.changeMode(AccountMode.NONE)
                    navigator.navigate("welcome", "main")
                }.show()
        }
        SettingsScreen(
            app.getPrefs(), permission, taskScope, viewModel, activity, toSignIn, app, toSignIn, allowed,
            Effects.collectAsState(accountsFlow, c), remove, none, none, flag
        ).invoke(InsetValues(0f, 0f, 0f, 0f), c, 0)
        return Unit
    }
}
