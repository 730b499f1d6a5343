/*
 * Composes the settings route from remembered state: a scope on the app-wide coroutine context,
 * the notification permission flag with its request launcher, the accounts flow, the delete flag
 * and the account waiting for removal. The two optional confirmation dialogs are emitted first,
 * each in its own group, and then SettingsScreen receives these states and callbacks. Confirming
 * delete sets the mode to NONE and navigates to "welcome". Confirming removal launches
 * removeAccount for the held account on the remembered scope.
 */
package unnamed

import android.Manifest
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
 * (delete all local data) and an account's Remove ask before they act; deleting all drops the local
 * mail and the mode, and the app starts at "welcome".
 */
class SettingsRoute(@JvmField val navigator: AppNavigator) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Toggle
        val activity = c.context()
        val app = AppComponents.getApp(activity)
        val components = app.getComponent()
        val viewModel = ViewModelProvider(MainActivity.findMainEntry(navigator)).get(MailViewModel::class.java)
        // The scope uses the app scope's context, not one tied to this composition, so a launched
        // removal is not cancelled when this route leaves composition.
        val taskScope = Effects.remember({
            object : TaskScope {
                override val coroutineContext = components.appScope.coroutineContext
            }
        }, c) as TaskScope
        // The initial value is read from the system once, on first composition. After that, only
        // the permission launcher's result updates it: true when granted, false for anything else.
        val allowed = Effects.remember({
            ComposeSupport.mutableStateOf(ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
        }, c) as StateHolder
        val permission = ComposeUtils.rememberResult(StateKeyLambda(3), Action { allowed.setValue(it == true) }, c, 0)
        // Remembered, so stateIn runs once and not on each recomposition. Eagerly starts
        // collecting on the app scope at once, beginning from an empty list.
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
        // An account's Remove asks first: the account waits in removing until the question is answered.
        val removing = Effects.remember({ ComposeSupport.mutableStateOf(null) }, c) as StateHolder
        val remove = SelectionHandler { account -> removing.setValue(account) }
        val deleting = flag.value == true
        // The distinct group keys (1 or 2 here, 3 or 4 below) let the composer tell the
        // dialog-shown and dialog-hidden shapes apart.
        c.startGroup(if (deleting) 1 else 2)
        if (deleting) {
            confirm(c, ActionHandler(16), ActionHandler(17), "Delete", { flag.setValue(false) }) {
                app.changeMode(AccountMode.NONE)
                navigator.navigate("welcome", "main")
            }
        }
        c.endGroup(false)
        val account = removing.value as InboxSummary?
        c.startGroup(if (account != null) 3 else 4)
        if (account != null) {
            // The Remove question has no title piece, only ActionHandler 15 as its text. The
            // account was captured before the dialog opened, so the launch still has it after
            // removing is cleared.
            confirm(c, null, ActionHandler(15), "Remove", { removing.setValue(null) }) {
                taskScope.launch { components.repository.removeAccount(account.id) }
            }
        }
        c.endGroup(false)
        SettingsScreen(
            app.getPrefs(), permission, taskScope, viewModel, activity, toSignIn, app, toSignIn, allowed,
            Effects.collectAsState(accountsFlow, c), remove, none, none, flag
        ).invoke(InsetValues(0f, 0f, 0f, 0f), c, 0)
        return Unit
    }

    /** A question over the settings (the Dialog piece, drawn above the list): ActionHandler's title and text, Cancel and the action. */
    private fun confirm(c: Toggle, title: ActionHandler?, text: ActionHandler, action: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
        val dismiss = ClickCallback { onDismiss(); Unit }
        ComposeDialog.c(dismiss, DialogProperties(3), { _: Any?, _: Any? ->
            Nodes.column(c, Mod.padding(null, 24f, 24f, 24f, 24f), AlignmentValue.TOP_START, -1f) { _: Any?, _: Any? ->
                title?.invoke(c, 0)
                text.invoke(c, 0)
                Nodes.row(c, Sizes.fillWidth, AlignmentValue.TOP_START, 0f) { _: Any?, _: Any? ->
                    IconButtonComposable.k(dismiss, UiKit.padAll(Mod.EMPTY, 12f), true, null, null, LabelTextContent("Cancel", 0), c as ComposerImpl, 0, 0)
                    // Confirm runs onDismiss before onConfirm, so the flag or the waiting account
                    // is reset first. onConfirm relies only on values captured earlier, not on
                    // that state.
                    IconButtonComposable.k(ClickCallback { onDismiss(); onConfirm(); Unit }, UiKit.padAll(Mod.EMPTY, 12f), true, null, null, LabelTextContent(action, 0), c as ComposerImpl, 0, 0)
                    Unit
                }
                Unit
            }
            Unit
        }, c as ComposerImpl, 0)
    }
}
