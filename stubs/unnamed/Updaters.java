package unnamed;

/** Stands in for Compose's Updater: writes a value on the current node. */
public final class Updaters {
    public static void set(Object key, Composer composer, Object value) {
        ((xt) key).apply(composer.currentNode(), value);
    }

    public static void markUpdated(Composer composer) {
    }

    /** Writes the key hash when its slot (read by the caller unless inserting) differs. */
    public static void updateKeyHash(int hash, Toggle composer, int value, Object key) {
        if (composer.isInserting) {
            composer.nextSlot();
        }
        composer.writeSlot(value);
        set(key, composer, value);
    }

    /** Writes the key hash when it differs from the value in its slot. */
    public static void setKeyHash(int hash, Composer composer, Object key) {
        if (!java.util.Objects.equals(composer.nextSlot(), hash)) {
            composer.writeSlot(hash);
            set(key, composer, hash);
        }
    }
}
