package unnamed;

import java.util.regex.MatchResult;

/** Stands in for Kotlin's MatchResult; a is groupValues. */
public final class lg1 extends EncodedWordMatcher {
    public lg1(MatchResult matchResult) {
        super(matchResult);
    }

    public GroupList a() {
        return groupValues();
    }
}
