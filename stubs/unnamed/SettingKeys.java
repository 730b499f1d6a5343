package unnamed;

/** Stands in for Compose's SemanticsProperties.Selected under BooleanPreferenceItem's name. */
public final class SettingKeys {
    public static final yg2 enabledKey = new yg2("Selected");
}
