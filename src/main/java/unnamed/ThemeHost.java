package unnamed;

import android.content.res.Configuration;

/**
 * The app's theme: light or dark as the "theme" setting says (SYSTEM follows the device's night
 * mode), shown as the screen's background behind the content and the colour of its plain text.
 */
public final class ThemeHost {
    private ThemeHost() {
    }

    public static void apply(ThemeMode mode, ContentLambda content, ComposeState composer, int changed) {
        Composer c = (Composer) composer;
        int night = c.context().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        boolean dark = mode == ThemeMode.DARK || (mode == ThemeMode.SYSTEM && night == Configuration.UI_MODE_NIGHT_YES);
        c.host.setBackgroundColor(dark ? 0xFF141218 : 0xFFFEF7FF);
        c.host.contentColor = dark ? 0xFFE6E0E9 : 0xFF1D1B20;
        Palette.dark = dark;
        ComposeDefaults.background = new br().G;
        content.invoke(composer, 0);
    }
}
