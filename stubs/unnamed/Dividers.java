package unnamed;

import android.view.View;

/** Stands in for Material3's HorizontalDivider: a one-pixel line in the outline colour. */
public final class Dividers {
    public static void horizontal(Object modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        View line = Widgets.open(composer, Widgets.BOX, modifier);
        line.setMinimumHeight(1);
        line.setBackgroundColor(BoxedColor.argb(color != 0L ? color : og1.c(0xFFCAC4D0L)));
        composer.endGroup(true);
    }
}
