package unnamed;

/** Holds the built Outlined.Settings icon once its caller has made it. */
public final class SettingsIcons {
    public static VectorIcon settingsIcon;
}
