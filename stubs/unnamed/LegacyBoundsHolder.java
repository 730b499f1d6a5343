package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Stands in for androidx.window's bounds helpers before API 30: the area the window's display gives the app. */
public class LegacyBoundsHolder {
    public static final LegacyBoundsHolder API29 = new LegacyBoundsHolder();
    public static final LegacyBoundsHolder API28 = new LegacyBoundsHolder();
    public static final LegacyBoundsHolder DEFAULT = new LegacyBoundsHolder();

    public Rect getBounds(Activity activity) {
        Rect bounds = new Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(bounds);
        return bounds;
    }
}
