package unnamed

import android.content.Context
import android.content.SharedPreferences
import app.dradetra.DradeTraApp

/**
 * The app's settings over SharedPreferences ("mode", "currentAccount", "theme", "alwaysShowImages",
 * "swipeStart", "swipeEnd", "notifyContent", "retentionDays"). `changes` counts every change so
 * that readers recompose.
 */
class AppContext(app: DradeTraApp) : SharedPreferences.OnSharedPreferenceChangeListener {
    @JvmField val prefs: SharedPreferences = app.getSharedPreferences("settings", Context.MODE_PRIVATE)
    @JvmField val changes = StateFactory.create(0)

    init {
        prefs.registerOnSharedPreferenceChangeListener(this)
    }

    fun getMode(): AccountMode = AccountMode.valueOf(prefs.getString("mode", "NONE")!!)

    fun setMode(mode: AccountMode) = prefs.edit().putString("mode", mode.name).apply()

    fun setCurrentAccount(email: String?) = prefs.edit().putString("currentAccount", email).apply()

    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        changes.update(null, changes.value as Int + 1)
    }
}
