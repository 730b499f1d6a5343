package unnamed;

import org.jsoup.select.QueryParser;

/** Stands in for jsoup's QueryParser (renamed): u parses a CSS query. */
public final class i42 {
    private i42() {
    }

    public static yd0 u(String query, boolean checked) {
        return new yd0(QueryParser.parse(query));
    }
}
