package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Stands in for renamed stdlib text helpers (StringsKt). */
public final class io2 {
    private io2() {}

    /** contains(other, ignoreCase) */
    public static boolean E(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** isBlank */
    public static boolean M(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** split(vararg delimiters) */
    public static List<String> U(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** substringBefore(delimiter) */
    public static String Y(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** take(n) */
    public static String a0(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** trim */
    public static CharSequence b0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
