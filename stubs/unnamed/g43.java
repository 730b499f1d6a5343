package unnamed;

/** Stands in for Material3's MaterialTheme accessors: q the colour scheme, s the typography. */
public final class g43 {
    public static br q(ComposerImpl composer) {
        return (br) composer.consume(LocalColorScheme.a);
    }

    public static s43 s(ComposerImpl composer) {
        return (s43) composer.consume(u43.a);
    }

    /** Compose's BlendMode as Android's: the ids follow android.graphics.BlendMode's order. */
    public static android.graphics.BlendMode E(int blendMode) {
        return android.graphics.BlendMode.values()[blendMode];
    }
}
