package unnamed;

import android.view.Window;

/** Stands in for androidx.activity's EdgeToEdge implementations: the window's cutout mode per SDK level. */
public class InsetsBase {
    public void apply(Window window) {
    }
}
