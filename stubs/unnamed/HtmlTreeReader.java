package unnamed;

import java.io.Reader;

/** Stands in for jsoup's HtmlTreeBuilder: initialise opens a jsoup CharacterReader over the input. */
public final class HtmlTreeReader {
    public CharReader reader;

    public void initialise(Reader input, HtmlParser parser) {
        reader = new CharReader(new org.jsoup.parser.CharacterReader(input));
    }
}
