package unnamed;

/** Stands in for Kotlin's outlined string concatenation. */
public final class StringConcat {
    private StringConcat() {}

    public static String concat(String a, String b) {
        return a + b;
    }

    /** A code between two texts: prefix + code + suffix. */
    public static String concat(int code, String prefix, String suffix) {
        return prefix + code + suffix;
    }
}
