package unnamed;

/** Stands in for Compose's Updater under MailComposable's names (see Updaters). */
public final class Updater {
    public static void set(Object key, Composer composer, Object value) {
        ((xt) key).apply(composer.currentNode(), value);
    }

    public static void endUpdater(Composer composer) {
    }
}
