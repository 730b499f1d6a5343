package unnamed;

/**
 * Stands in for foundation's clickable node (ClickableNode) under BooleanPreferenceItem's names.
 * It is a semantics node (ToggleableItem): its semantics are what writeSettings adds.
 */
public abstract class SettingItem implements ToggleableItem {
    protected SettingItem(SettingsModel interactionSource, PreferenceStore indication, boolean useLocalIndication, boolean enabled, String onClickLabel, SummaryText role, ClickCallback onClick) {
    }

    public void writeSettings(SettingsEditor editor) {
    }

    @Override
    public void applySettings(SettingsEditor editor) {
        writeSettings(editor);
    }
}
