package unnamed;

import android.view.Window;

/** Stands in for WindowCompat's API 30 and 35 setDecorFitsSystemWindows. */
public final class SystemBars {
    public static void setLightApi35(Window window, boolean decorFits) {
        window.setDecorFitsSystemWindows(decorFits);
    }

    public static void setLightApi30(Window window, boolean decorFits) {
        window.setDecorFitsSystemWindows(decorFits);
    }
}
