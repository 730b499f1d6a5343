package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings as SystemSettings
import app.dradetra.DradeTraApp
import kotlinx.coroutines.launch

/** The settings list's option labels: kind 25 a theme, 26 a retention period in days (0 keeps all), 27 the images choice. */
class Selector(private val kind: Byte) : SelectionHandler {
    override fun apply(value: Any?): Any? = when (kind.toInt()) {
        25 -> (value as ThemeMode).name.lowercase().replaceFirstChar { it.uppercase() }
        26 -> if (value == 0) "Forever" else "$value days"
        else -> if (value == true) "Always show remote images" else "Ask before showing remote images"
    }
}

/** Writes a setting: 0 theme, 1 alwaysShowImages, 2 swipeStart, 3 swipeEnd, 4 notifyContent. */
class PrefChange(private val settings: AppContext, private val kind: Byte) : SelectionHandler {
    override fun apply(value: Any?): Any? {
        val edit = settings.prefs.edit()
        when (kind.toInt()) {
            0 -> edit.putString("theme", (value as ThemeMode).name)
            1 -> edit.putBoolean("alwaysShowImages", value as Boolean)
            2 -> edit.putString("swipeStart", (value as SwipeAction).name)
            3 -> edit.putString("swipeEnd", (value as SwipeAction).name)
            else -> edit.putBoolean("notifyContent", value as Boolean)
        }
        edit.apply()
        return UnitResult.INSTANCE
    }
}

/** Kind 24: an account's "Notify for" switch; kind 23: the retention choice, which also prunes older mail. */
class ItemHandler private constructor(
    private val settings: AppContext?, private val scope: TaskScope, private val model: MailViewModel, private val account: InboxSummary?
) : SelectionHandler {
    constructor(scope: TaskScope, model: MailViewModel, account: InboxSummary, kind: Byte) : this(null, scope, model, account)
    constructor(settings: AppContext, scope: TaskScope, model: MailViewModel, kind: Byte) : this(settings, scope, model, null)

    override fun apply(value: Any?): Any? {
        if (account != null) {
            scope.launch { model.repository.dao.setNotify(account.id, value as Boolean) }
        } else {
            settings!!.prefs.edit().putInt("retentionDays", value as Int).apply()
            scope.launch { model.repository.pruneOldMessages() }
        }
        return UnitResult.INSTANCE
    }
}

/** Kind 9: "Clear cached mail": deletes the local copies, then loads the folder again. */
class CacheHandler(kind: Byte, private val scope: TaskScope, private val model: MailViewModel, flag: Boolean) : ClickCallback {
    override fun invoke(): Any? {
        scope.launch {
            model.repository.clearCaches()
            model.refresh()
        }
        return UnitResult.INSTANCE
    }
}

/** Kind 1 (DEMO): leaves the demo: the mode is cleared and the start screen shown again (callback). */
class BackupHandler(private val app: DradeTraApp, private val callback: ClickCallback, kind: Byte) : ClickCallback {
    override fun invoke(): Any? {
        app.changeMode(AccountMode.NONE)
        callback.invoke()
        return UnitResult.INSTANCE
    }
}

/** Kind 23: sets a flag state (the delete-all-data dialog's). */
class FlagHandler(private val flag: StateHolder, kind: Byte) : ClickCallback {
    override fun invoke(): Any? {
        flag.setValue(true)
        return UnitResult.INSTANCE
    }
}

/** Kind 1: opens the system's notification settings for this app. */
class ContextHandler(private val context: Context, kind: Byte) : ClickCallback {
    override fun invoke(): Any? {
        context.startActivity(
            Intent(SystemSettings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(SystemSettings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        return UnitResult.INSTANCE
    }
}

/** Kind 1: asks for the notification permission. */
class NavigateHandler(private val launcher: ScreenNavigator, kind: Byte) : ClickCallback {
    override fun invoke(): Any? {
        launcher.launch("android.permission.POST_NOTIFICATIONS")
        return UnitResult.INSTANCE
    }
}

/** An account row in the settings: kind 3 its address, kind 4 its initial. */
class AccountTitle(private val account: InboxSummary, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val text = if (kind.toInt() == 3) account.address else account.address.take(1).uppercase()
        MaterialText.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer as ComposerImpl, 0, 0, 0)
        return UnitResult.INSTANCE
    }
}

/** Kind 8: an account row's "Remove" (onRemove with the account). */
class AccountActions(
    private val account: InboxSummary, private val onRemove: SelectionHandler, folders: StateHolder, labels: StateHolder, kind: Byte
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ByteUtils.clickableRow(ClickCallback { onRemove.apply(account) }, null, false, null, null, null,
            { c: Any?, _: Any? -> MaterialText.b("Remove", null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, c as ComposerImpl, 0, 0, 0); UnitResult.INSTANCE },
            composer as Composer, 0, 0)
        return UnitResult.INSTANCE
    }
}
