package unnamed;

import android.app.Activity;
import android.view.View;

/** Stands in for androidx.activity's edge-to-edge set-up step, run at start and on each configuration change. */
public final class InsetsRunner implements Runnable {
  public final InsetsBase insets;
  public final BarStyle status;
  public final BarStyle navigation;
  public final Activity activity;
  public final View view;

  public InsetsRunner(InsetsBase insets, BarStyle status, BarStyle navigation, Activity activity, View view) {
    this.insets = insets;
    this.status = status;
    this.navigation = navigation;
    this.activity = activity;
    this.view = view;
  }

  @Override
  public void run() {
    insets.setUp(status, navigation, activity.getWindow(), view, status.isDark(view.getResources()), navigation.isDark(view.getResources()));
  }
}
