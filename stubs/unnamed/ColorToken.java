package unnamed;

/** Stands in for Material3's ColorSchemeKeyTokens: the scheme colour a token names. */
public interface ColorToken {
    long of(Palette palette);
}
