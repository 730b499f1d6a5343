package unnamed;

import android.content.res.Resources;

/** Stands in for androidx.activity's SystemBarStyle: a scrim for light and for dark mode. */
public final class BarStyle {
  public final int lightScrim;
  public final int darkScrim;
  public final ActionHelper detectDarkMode;

  public BarStyle(int lightScrim, int darkScrim, ActionHelper detectDarkMode) {
    this.lightScrim = lightScrim;
    this.darkScrim = darkScrim;
    this.detectDarkMode = detectDarkMode;
  }

  public boolean isDark(Resources resources) {
    return (Boolean) detectDarkMode.invoke(resources);
  }

  public int scrim(boolean dark) {
    return dark ? darkScrim : lightScrim;
  }
}
