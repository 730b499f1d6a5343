/*
 * Setting item whose writeSettings stores the enabled flag under SettingKeys.enabledKey; the
 * constructor passes every argument on to SettingItem.
 */
package unnamed;

public final class BooleanPreferenceItem extends SettingItem {
    public boolean enabled;

    @Override
    public final void writeSettings(SettingsEditor editor) {
        editor.put(SettingKeys.enabledKey, this.enabled);
    }

    public BooleanPreferenceItem(SettingsModel settings, PreferenceStore sharedPreferences, boolean defaultValue, boolean isDeviceSetting, String title, SummaryText summary, ClickCallback onChange) {
        super(settings, sharedPreferences, defaultValue, isDeviceSetting, title, summary, onChange);
    }
}
