package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Stands in for androidx.window's API 30 bounds helper: the window's current metrics. */
public final class ModernBoundsHolder extends LegacyBoundsHolder {
    public static final ModernBoundsHolder API30 = new ModernBoundsHolder();

    @Override
    public Rect getBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
