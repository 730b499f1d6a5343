package unnamed;

import java.util.AbstractList;
import java.util.regex.MatchResult;

/**
 * Stands in for Kotlin's MatchResult.groupValues: index 0 is the whole match, and a group that
 * took no part reads as "".
 */
public class GroupList extends AbstractList<String> {
    private final MatchResult match;

    public GroupList(MatchResult match) {
        this.match = match;
    }

    @Override
    public String get(int index) {
        String group = match.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        return match.groupCount() + 1;
    }
}
