package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stands in for Kotlin's Regex: replaceAll is replace(input, transform). */
public final class TextRegex {
    public final Pattern pattern;

    public TextRegex(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** Replaces every match with the text transform makes of it. */
    public String replaceAll(CharSequence input, SelectionHandler transform) {
        Matcher matcher = pattern.matcher(input);
        StringBuilder out = new StringBuilder();
        int last = 0;
        while (matcher.find()) {
            out.append(input, last, matcher.start()).append((CharSequence) transform.apply(new lg1(matcher.toMatchResult())));
            last = matcher.end();
        }
        return out.append(input, last, input.length()).toString();
    }
}
