package unnamed;

/** Stands in for Compose's Updater under SettingsScreen's names (see Updaters). */
public final class ComposerHelpers {
    public static void set(Object key, Composer composer, Object value) {
        ((xt) key).apply(composer.currentNode(), value);
    }

    public static void end(Composer composer) {
    }
}
