package unnamed;

/** Stands in for Material3's ColorScheme.fromToken. */
public final class DimensionResolver {
    public static long resolve(TextContext scheme, ColorToken token) {
        return token.of((Palette) scheme);
    }
}
