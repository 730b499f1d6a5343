package unnamed;

/** Stands in for renamed helpers: the key-hash write of a layout node (see Updaters), a string concatenation. */
public final class pt1 {
    public static void s(int hash, Composer composer, Object key, Composer composer2) {
        Updaters.setKeyHash(hash, composer, key);
    }

    /** Kotlin's outlined string concatenation (prefix + n). */
    public static String i(String prefix, int n) {
        return prefix + n;
    }

    /** Kotlin's outlined string concatenation (a + b + c). */
    public static String k(String a, String b, String c) {
        return a + b + c;
    }
}
