package unnamed;

import org.jsoup.parser.CharacterReferences;

/** Stands in for jsoup's Tokeniser: reads character references with jsoup's own reader and tables. */
public final class Tokenizer {
    public final CharReader reader;

    public Tokenizer(HtmlTreeReader treeBuilder) {
        this.reader = treeBuilder.reader;
    }

    /** The code points of the reference after a consumed '&', or null when there is none. */
    public int[] consumeCharacterReference(Character additionalAllowed, boolean inAttribute, boolean unused) {
        return CharacterReferences.consume(reader.reader, additionalAllowed, inAttribute);
    }
}
