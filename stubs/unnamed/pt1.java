package unnamed;

/** Stands in for a renamed Compose helper: the key-hash write of a layout node (see Updaters). */
public final class pt1 {
    public static void s(int hash, Composer composer, Object key, Composer composer2) {
        Updaters.setKeyHash(hash, composer, key);
    }

    /** An outlined string concatenation: text then the number. */
    public static String i(String text, int n) {
        return text + n;
    }
}
