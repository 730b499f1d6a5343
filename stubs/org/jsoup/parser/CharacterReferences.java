package org.jsoup.parser;

/** Reaches jsoup's Tokeniser.consumeCharacterReference, which jsoup keeps to its package (for unnamed.Tokenizer). */
public final class CharacterReferences {
    private CharacterReferences() {}

    public static int[] consume(CharacterReader reader, Character additionalAllowed, boolean inAttribute) {
        return new Tokeniser(reader, ParseErrorList.noTracking()).consumeCharacterReference(additionalAllowed, inAttribute);
    }
}
