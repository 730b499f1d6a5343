package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** Stands in for androidx.activity's EdgeToEdgeApi30: content may use every cutout. */
public class InsetsApi30 extends InsetsApi29 {
    @Override
    public void apply(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
