package unnamed;

import java.util.regex.Matcher;

/** Stands in for Kotlin's regex helper findNext under its renamed name (f is find). */
public final class sv1 extends RegexSupport {
    public static lg1 f(Matcher matcher, int from, CharSequence input) {
        return (lg1) find(matcher, from, input);
    }
}
