package unnamed;

/** Compose's SemanticsPropertyReceiver (zg2) under BooleanPreferenceItem's name: put sets a key's value. */
public interface SettingsEditor extends zg2 {
    default void put(yg2 key, boolean value) {
        a(key, value);
    }
}
