package unnamed;

/** Stands in for Kotlin's outlined string concatenation. */
public final class StringHelpers {
    public static String concat(String a, String b) {
        return a + b;
    }
}
