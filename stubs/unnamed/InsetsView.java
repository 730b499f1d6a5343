package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** Stands in for androidx.activity's hidden view that styles the bars again when the configuration changes. */
public final class InsetsView extends View {
    public final InsetsRunner runner;

    public InsetsView(InsetsRunner runner, Context context) {
        super(context);
        this.runner = runner;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        runner.run();
    }
}
