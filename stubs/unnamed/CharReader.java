package unnamed;

import org.jsoup.parser.CharacterReader;

/** Stands in for jsoup's CharacterReader; hands on to it. */
public final class CharReader {
    public final CharacterReader reader;

    public CharReader(CharacterReader reader) {
        this.reader = reader;
    }

    public boolean isEmpty() {
        return reader.isEmpty();
    }

    public String consumeTo(char c) {
        return reader.consumeTo(c);
    }

    public boolean matches(char c) {
        return !reader.isEmpty() && reader.current() == c;
    }

    public void advance() {
        reader.advance();
    }
}
