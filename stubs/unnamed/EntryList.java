package unnamed;

import java.util.AbstractList;
import java.util.List;

/** Stands in for Kotlin's EnumEntries: an enum's constants as a list. */
public final class EntryList extends AbstractList<Object> {
    private final List<?> entries;

    public EntryList(List<?> entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
