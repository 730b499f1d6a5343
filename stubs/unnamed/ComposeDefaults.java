package unnamed;

/** Stands in for Compose's Composer.Empty and ComposeUiNode's setters under SettingsScreen's names. */
public final class ComposeDefaults {
    public static final EmptyValue EMPTY = EmptyValue.INSTANCE;
    public static final xt SET_MEASURE_POLICY = xt.POLICY;
    public static final xt SET_DENSITY = xt.LOCALS;
    public static final xt SET_KEY = xt.KEY_HASH;
    public static final xt SET_MODIFIER = xt.MODIFIER;

    /** The list's background (the theme's surface colour, ThemeHost keeps it) and the settings column's policy (a top-aligned column). */
    public static long background = new br().G;
    public static final AlignmentValue measurePolicy = AlignmentValue.TOP_START;
}
