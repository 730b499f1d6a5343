package unnamed;

import android.view.View;
import android.view.Window;

/** Stands in for androidx.activity's edge-to-edge implementation from API 29: the system adds no contrast scrim of its own. */
public class InsetsApi29 extends InsetsApi28 {
  @Override
  public void setUp(BarStyle status, BarStyle navigation, Window window, View view, boolean statusDark, boolean navigationDark) {
    super.setUp(status, navigation, window, view, statusDark, navigationDark);
    window.setStatusBarContrastEnforced(false);
    window.setNavigationBarContrastEnforced(false);
  }
}
