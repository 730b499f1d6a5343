package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

/** Stands in for Material3's LinearProgressIndicator (indeterminate) as a horizontal ProgressBar. */
public final class LinearProgress {
    private static final NodeFactory BAR = new NodeFactory((byte) 4) {
        @Override
        public View create(Context context) {
            ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setIndeterminate(true);
            return bar;
        }
    };

    private LinearProgress() {}

    /**
     * Colors, stroke cap and gap are ignored; Material3 draws with them.
     */
    public static void b(Object modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) {
        Mod.applyTo(composer.emit(BAR), modifier);
        composer.endGroup(true);
    }
}
