package unnamed;

/** Stands in for Material3's TopAppBarDefaults: h(composer).f is the bar's window insets (none here). */
public final class TopAppBarDefaults {
    private static final TopAppBarDefaults DEFAULTS = new TopAppBarDefaults();
    public final Object f = null;

    public static TopAppBarDefaults h(ComposerImpl composer) {
        return DEFAULTS;
    }
}
