package unnamed;

import android.view.View;
import android.view.Window;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Stands in for androidx.activity's edge-to-edge implementation for the oldest levels: content is
 * drawn behind the system bars, which get the styles' scrims and matching icon colours. The
 * subclasses add what later SDK levels allow; apply(Window) sets the display-cutout mode.
 */
public class InsetsBase {
  public void setUp(BarStyle status, BarStyle navigation, Window window, View view, boolean statusDark, boolean navigationDark) {
    WindowCompat.setDecorFitsSystemWindows(window, false);
    window.setStatusBarColor(status.scrim(statusDark));
    window.setNavigationBarColor(navigation.scrim(navigationDark));
    WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
    controller.setAppearanceLightStatusBars(!statusDark);
    controller.setAppearanceLightNavigationBars(!navigationDark);
  }

  public void apply(Window window) {
  }
}
