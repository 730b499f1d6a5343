package unnamed

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.room.util.performSuspending
import app.dradetra.DradeTraApp
import app.dradetra.MainActivity
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The settings list's own composables: section headers, a choice among options, a switch row. */
object SettingsSections {
    @JvmStatic
    fun header(title: String, composer: Toggle, changed: Int) {
        Nodes.text(composer, Mod.padding(Mod.EMPTY, 20f, 24f, 20f, 8f), title, 0L, 14f, true, 1)
    }

    /** The options as a radio list: each shown by label, the selected one marked; picking one calls onSelect. */
    @JvmStatic
    fun choice(title: String, options: List<*>, selected: Any?, label: SelectionHandler, onSelect: SelectionHandler, composer: Toggle, changed: Int) {
        Nodes.text(composer, Mod.padding(Mod.EMPTY, 20f, 8f, 20f, 0f), title, 0L, 0f, false, 1)
        for (option in options) {
            val mark = if (option == selected) "\u25C9 " else "\u25CB "
            Nodes.text(composer, Mod.clickable(Mod.padding(Mod.EMPTY, 36f, 4f, 20f, 4f), true, { onSelect.apply(option) }),
                mark + label.apply(option), 0L, 0f, false, 1)
        }
    }

    @JvmStatic
    fun switchRow(title: String, checked: Boolean, onChange: SelectionHandler, composer: Toggle, changed: Int) {
        Nodes.text(composer, Mod.toggleable(Mod.padding(Mod.EMPTY, 20f, 8f, 20f, 8f), checked, true, { value: Boolean -> onChange.apply(value) }),
            title + if (checked) "  \u2611" else "  \u2610", 0L, 0f, false, 2)
    }
}

/** The choices' labels: 25 the theme, 26 the cache retention in days (0 keeps mail forever), 27 the images setting. */
class Selector(@JvmField val kind: Byte) : SelectionHandler {
    override fun apply(value: Any?): Any = when (kind.toInt()) {
        25 -> when (value as ThemeMode) { ThemeMode.SYSTEM -> "System"; ThemeMode.LIGHT -> "Light"; ThemeMode.DARK -> "Dark" }
        26 -> when (value as Int) { 0 -> "Forever"; 365 -> "1 year"; else -> "$value days" }
        else -> if (value as Boolean) "Always show" else "Ask first"
    }
}

/** A swipe action's label. */
private fun swipeLabel(value: Any?): String = when (value as SwipeAction) {
    SwipeAction.ARCHIVE -> "Archive"
    SwipeAction.TRASH -> "Delete"
    SwipeAction.READ -> "Read/unread"
    SwipeAction.NONE -> "Nothing"
}

object SwipeStartDefaults {
    @JvmField val NONE = SelectionHandler { swipeLabel(it) }
}

object SwipeEndDefaults {
    @JvmField val NONE = SelectionHandler { swipeLabel(it) }
}

/** Stores a setting: 0 theme, 1 alwaysShowImages, 2 swipeStart, 3 swipeEnd, 4 notifyContent. */
class PrefChange(@JvmField val settings: AppContext, @JvmField val kind: Byte) : SelectionHandler {
    override fun apply(value: Any?): Any {
        val edit = settings.prefs.edit()
        when (kind.toInt()) {
            0 -> edit.putString("theme", (value as ThemeMode).name)
            1 -> edit.putBoolean("alwaysShowImages", value as Boolean)
            2 -> edit.putString("swipeStart", (value as SwipeAction).name)
            3 -> edit.putString("swipeEnd", (value as SwipeAction).name)
            else -> edit.putBoolean("notifyContent", value as Boolean)
        }
        edit.apply()
        return Unit
    }
}

/** 24: an account's notify switch; 23: the cache retention, stored, then old mail pruned. */
class ItemHandler private constructor(
    @JvmField val settings: AppContext?,
    @JvmField val scope: TaskScope,
    @JvmField val viewModel: MailViewModel,
    @JvmField val account: InboxSummary?,
    @JvmField val kind: Byte
) : SelectionHandler {
    constructor(scope: TaskScope, viewModel: MailViewModel, account: InboxSummary, kind: Byte) : this(null, scope, viewModel, account, kind)

    constructor(settings: AppContext, scope: TaskScope, viewModel: MailViewModel, kind: Byte) : this(settings, scope, viewModel, null, kind)

    override fun apply(value: Any?): Any {
        val repository = viewModel.repository
        if (kind.toInt() == 24) {
            scope.launch { repository.setNotify(account!!.id, value as Boolean) }
        } else {
            settings!!.prefs.edit().putInt("retentionDays", value as Int).apply()
            scope.launch { repository.pruneOldMessages() }
        }
        return Unit
    }
}

/** An account's notify column. */
suspend fun MailRepository.setNotify(accountId: String, notify: Boolean) {
    performSuspending(dao.db, false, true) { connection ->
        connection.prepare("UPDATE accounts SET notify = ? WHERE id = ?").use {
            it.bindLong(1, if (notify) 1L else 0L)
            it.bindText(2, accountId)
            it.step()
        }
    }
}

/** Asks for the notification permission (the launcher takes the permission's name). */
class NavigateHandler(@JvmField val launcher: ScreenNavigator, @JvmField val kind: Byte) : ClickCallback {
    override fun invoke(): Any {
        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        return Unit
    }
}

/** Opens the system's notification settings of the app. */
class ContextHandler(@JvmField val context: Context, @JvmField val kind: Byte) : ClickCallback {
    override fun invoke(): Any {
        context.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName))
        return Unit
    }
}

/** Kind 9, clear cache: the local mail is deleted, then every account syncs again. */
class CacheHandler(@JvmField val kind: Byte, @JvmField val scope: TaskScope, @JvmField val viewModel: MailViewModel, @JvmField val flag: Boolean) : ClickCallback {
    override fun invoke(): Any {
        val repository = viewModel.repository
        scope.launch {
            repository.clearLocalData()
            for (account in repository.dao.accounts()) {
                runCatching { repository.syncAccount(account.id) }
            }
        }
        return Unit
    }
}

/** Leaves the demo: LIVE mode (DradeTraApp.changeMode), then on to sign-in (callback). */
class BackupHandler(@JvmField val app: DradeTraApp, @JvmField val callback: ClickCallback, @JvmField val kind: Byte) : ClickCallback {
    override fun invoke(): Any {
        app.changeMode(AccountMode.LIVE)
        callback.invoke()
        return Unit
    }
}

/** Kind 23: raises the flag; the settings route asks before it acts on it. */
class FlagHandler(@JvmField val flag: StateHolder, @JvmField val kind: Byte) : ClickCallback {
    override fun invoke(): Any {
        flag.setValue(true)
        return Unit
    }
}

/** An account row's texts: 3 the headline (its address), 4 the leading initial. */
class AccountTitle(@JvmField val account: InboxSummary, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val text = if (kind.toInt() == 3) account.label else account.label.take(1).uppercase()
        Nodes.text(composer as Composer, Mod.padding(Mod.EMPTY, 0f, 0f, 12f, 0f), text, 0L, 0f, kind.toInt() == 4, 1)
        return Unit
    }
}

/** Kind 8: an account row's action, "Remove", handed to onRemove. */
class AccountActions(
    @JvmField val account: InboxSummary,
    @JvmField val onRemove: SelectionHandler,
    @JvmField val folders: StateHolder,
    @JvmField val labels: StateHolder,
    @JvmField val kind: Byte
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Nodes.text(composer as Composer, Mod.clickable(Mod.EMPTY, true, { onRemove.apply(account) }), "Remove", 0L, 0f, false, 1)
        return Unit
    }
}

/** The settings list's button contents, and rememberComposableLambda as it names it. */
object ComposeLambdas {
    @JvmField val NO_ICON = content("Allow notifications")
    @JvmField val CONTEXT_BUTTON_CONTENT = content("Notification settings")
    @JvmField val EMPTY_CONTENT = content("Add account")
    @JvmField val CACHE_BUTTON_CONTENT = content("Clear cache")
    @JvmField val ADD_ICON = content("Use a real account")
    @JvmField val REMOVE_ICON = content("Sign out")

    private fun content(text: String) = ComposeLambda(text.hashCode(), false, { c: Any?, _: Any? ->
        Nodes.text(c as Composer, Mod.EMPTY, text, 0L, 0f, false, 1)
        Unit
    })

    @JvmStatic
    fun composable(key: Int, block: Any?, composer: Toggle): ComposeLambda {
        val slot = composer.nextSlot()
        if (slot is ComposeLambda) {
            slot.block = block
            return slot
        }
        return ComposeLambda(key, true, block).also { composer.writeSlot(it) }
    }
}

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
        val taskScope = Effects.remember({ TaskScope.of(components.appScope.coroutineContext) }, c) as TaskScope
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
            AlertDialog.Builder(activity).setMessage("Sign out and remove all mail from this device?")
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Sign out") { _, _ ->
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
