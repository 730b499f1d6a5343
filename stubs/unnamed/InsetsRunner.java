package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** Stands in for androidx.activity's enableEdgeToEdge body: hands on to the real EdgeToEdge.enable. */
public final class InsetsRunner implements Runnable {
    public final InsetsBase impl;
    public final BarStyle statusBarStyle;
    public final BarStyle navigationBarStyle;
    public final ComponentActivity activity;
    public final View view;

    public InsetsRunner(InsetsBase impl, BarStyle statusBarStyle, BarStyle navigationBarStyle, ComponentActivity activity, View view) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    /**
     * Unlike androidx.activity, impl and view go unused: EdgeToEdge.enable picks its own SDK-level
     * implementation and the window's view.
     */
    @Override
    public void run() {
        EdgeToEdge.enable(activity, statusBarStyle.style, navigationBarStyle.style);
    }
}
