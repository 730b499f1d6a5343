package unnamed;

import org.jsoup.select.Collector;

/**
 * Stands in for jsoup's selector self-check (renamed): apply selects again with the query and
 * answers a message when the result differs from the first selection, else null.
 */
public final class e42 {
    public final jg2 source;
    public final lb0 expected;

    public e42(jg2 source, lb0 expected) {
        this.source = source;
        this.expected = expected;
    }

    public Object apply(yd0 query) {
        boolean same = Collector.collect(query.evaluator, source.root.element).equals(expected.elements);
        return same ? null : "selection differs";
    }
}
