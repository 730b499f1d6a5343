package unnamed;

/** u43.a under the name SettingsScreen uses. */
public final class LocalTypography {
    public static final na0 KEY = u43.a;
}
