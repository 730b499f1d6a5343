package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** Stands in for androidx.activity's EdgeToEdgeApi28: content may use the short-edge cutouts. */
public class InsetsApi28 extends InsetsBase {
    @Override
    public void apply(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
