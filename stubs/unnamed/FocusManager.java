package unnamed;

import android.view.View;

/** Stands in for Compose's FocusManager: clearFocus takes the focus from the focused field. */
public final class FocusManager {
    public final View host;

    public FocusManager(View host) {
        this.host = host;
    }

    public void clearFocus() {
        View focused = host.findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }
}
