package unnamed;

import android.content.Context;

import app.dradetra.DradeTraApp;

/** Finds the app from any of its contexts; callers then reach its services through getComponent(). */
public final class AppComponents {
    private AppComponents() {}

    public static DradeTraApp getApp(Context context) {
        return (DradeTraApp) context.getApplicationContext();
    }
}
