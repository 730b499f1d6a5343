package unnamed;

import java.util.regex.MatchResult;

/** Stands in for Kotlin's MatchResult over one java.util.regex match; lg1 is the same thing. */
public class EncodedWordMatcher {
    public final MatchResult matchResult;

    public EncodedWordMatcher(MatchResult matchResult) {
        this.matchResult = matchResult;
    }

    public GroupList groupValues() {
        return new jg1(matchResult);
    }
}
