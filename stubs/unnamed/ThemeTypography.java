package unnamed;

/** TypeScale under the name SettingsScreen uses. */
public class ThemeTypography extends TypeScale {
    public final TextAppearance body = ww2.body;
}
