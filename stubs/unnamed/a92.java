package unnamed;

import android.view.View;

/** Stands in for Material3's IconButton (k): a clickable box around its content; F caches the LabelImportant icon. */
public final class a92 {
    public static bv0 F;

    public static void k(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content, ln0 composer, int changed, int defaults) {
        View box = Widgets.open(composer, Widgets.BOX, modifier);
        Widgets.onClick(box, onClick, (defaults & 4) != 0 || enabled);
        Widgets.content(content, composer);
        composer.endGroup(true);
    }
}
