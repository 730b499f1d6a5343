package unnamed;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/** Stands in for Kotlin's Regex (renamed; TextRegex is the same): f its pattern, e replace with a transform. */
public final class m62 {
    public final Pattern f;
    private final TextRegex regex;

    public m62(String pattern) {
        this(pattern, 0);
    }

    public m62(String pattern, int flags) {
        regex = new TextRegex(pattern);
        f = flags == 0 ? regex.pattern : Pattern.compile(pattern, flags);
    }

    public String e(CharSequence input, Function1 transform) {
        return regex.replaceAll(input, transform::invoke);
    }
}
