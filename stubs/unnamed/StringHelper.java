package unnamed;

import kotlin.text.StringsKt;

/** Stands in for Kotlin's string helpers; hands on to kotlin.text. */
public final class StringHelper {
    private StringHelper() {}

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Integer parseIntOrNull(String text, int radix) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Replaces every occurrence. */
    public static String replace(String text, String target, String replacement) {
        return StringsKt.replace(text, target, replacement, false);
    }

    public static boolean equalsText(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
