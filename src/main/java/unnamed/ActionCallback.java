package unnamed;

import android.Manifest;
import android.os.Build;

import app.dradetra.DradeTraApp;

/**
 * Kind 16, what follows once an account mode is in place (the demo chosen, or an address signed
 * in): notifications are asked for where the system requires it (the result does not matter), and
 * the callback rebuilds the nav host, which then starts on "main".
 */
public final class ActionCallback implements Action, SelectionHandler {
    public final DradeTraApp app;
    public final Callback callback;
    public final ComposeValue launcher;
    public final byte kind;

    public ActionCallback(DradeTraApp app, Callback callback, ComposeValue launcher, byte kind) {
        this.app = app;
        this.callback = callback;
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object account) {
        if (Build.VERSION.SDK_INT >= 33) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
        return callback.invoke();
    }

    @Override
    public Object apply(Object account) {
        return invoke(account);
    }
}
