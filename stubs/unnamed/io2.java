package unnamed;

import kotlin.text.StringsKt;

/** Stands in for Kotlin's StringsKt: a0 is take, b0 trim, E contains, M isBlank. */
public final class io2 {
    private io2() {}

    public static String a0(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static CharSequence b0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean E(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean M(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
