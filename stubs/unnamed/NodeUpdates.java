package unnamed;

/** Stands in for Compose's Updater under MailboxScreen's names (see Updaters). */
public final class NodeUpdates {
    public static void set(Object key, Composer composer, Object value) {
        ((xt) key).apply(composer.currentNode(), value);
    }

    public static void applyKeyHash(Composer composer) {
    }
}
