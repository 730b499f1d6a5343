package unnamed;

/** Stands in for Kotlin's String.startsWith(prefix, ignoreCase). */
public final class StringTools {
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
