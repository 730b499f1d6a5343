package unnamed;

import java.util.regex.Matcher;

/** Stands in for Kotlin's regex helper findNext: the first match at or after from, or null. */
public class RegexSupport {
    public static EncodedWordMatcher find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new lg1(matcher.toMatchResult()) : null;
    }
}
