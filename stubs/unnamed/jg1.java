package unnamed;

import java.util.regex.MatchResult;

/** Stands in for Kotlin's MatchResult.groupValues under its renamed name. */
public final class jg1 extends GroupList {
    public jg1(MatchResult match) {
        super(match);
    }
}
