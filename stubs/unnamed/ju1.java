package unnamed;

/** Stands in for Material3's TopAppBarDefaults: h(composer).f is the bar's window insets (none here). */
public final class ju1 {
    private static final ju1 DEFAULTS = new ju1();
    public final Object f = null;

    public static ju1 h(ln0 composer) {
        return DEFAULTS;
    }
}
