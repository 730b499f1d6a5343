/*
 * Setting node that must write itself through applySettings; by default it is available, not
 * expanded and not checked.
 */
package unnamed;

public interface ToggleableItem extends SettingNode {

    void applySettings(SettingsEditor editor);

    default boolean isAvailable() {
        return true;
    }

    default boolean isExpanded() {
        return false;
    }

    default boolean isChecked() {
        return false;
    }

}
