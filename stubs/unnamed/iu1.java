package unnamed;

/** Stands in for Compose's Updater (renamed; see Updaters). */
public final class iu1 {
    public static void q(Object key, Composer composer, Object value) {
        Updaters.set(key, composer, value);
    }

    public static void o(Composer composer) {
    }
}
