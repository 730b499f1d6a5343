package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** Stands in for androidx.activity's hidden view that reapplies the bar styles when the configuration (e.g. night mode) changes. */
public final class InsetsView extends View {
  public final InsetsRunner runner;

  public InsetsView(InsetsRunner runner, Context context) {
    super(context);
    this.runner = runner;
  }

  @Override
  protected void onConfigurationChanged(Configuration configuration) {
    super.onConfigurationChanged(configuration);
    runner.run();
  }
}
