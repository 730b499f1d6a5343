package unnamed;

import kotlin.text.StringsKt;

/** Stands in for Kotlin's string helpers; hands on to kotlin.text. */
public final class StringUtils {
    private StringUtils() {}

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static int indexOf(CharSequence text, char c, int start, int defaults) {
        // The defaults argument is ignored: start is used as given and case always counts, with no
        // Kotlin default applied.
        return StringsKt.indexOf(text, c, start, false);
    }

    public static String substringAfterLast(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static String beforeChar(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }
}
