package unnamed;

import androidx.activity.SystemBarStyle;

/** Stands in for androidx.activity's SystemBarStyle.auto: hands on to the real one. */
public final class BarStyle {
    public final SystemBarStyle style;

    public BarStyle(int lightScrim, int darkScrim, ActionHelper detectDarkMode) {
        style = SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
    }
}
