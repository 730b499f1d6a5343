package unnamed;

/** Stands in for Kotlin's listOf(vararg). */
public final class Lists {
    private Lists() {}

    public static java.util.List<String> listOf(String[] items) {
        return java.util.Arrays.asList(items);
    }
}
