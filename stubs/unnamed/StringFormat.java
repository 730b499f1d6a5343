package unnamed;

/** Stands in for Kotlin's outlined string concatenations. */
public final class StringFormat {
    private StringFormat() {}

    public static String format(String prefix, int n) {
        return prefix + n;
    }

    public static String wrap(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }
}
