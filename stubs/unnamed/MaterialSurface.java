/*
 * Unlike Material3's Surface, both forms ignore shape, elevation, border and contentColor, so the
 * box gets only the fill colour, with no clipping or shadow.
 */
package unnamed;

import android.view.View;

/** Stands in for Material3's Surface: a box with the container colour (c is the clickable form). */
public final class MaterialSurface {
    public static void a(Object modifier, Object shape, long color, long contentColor, float elevation, Object content, ComposerImpl composer, int changed, int defaults) {
        View box = Widgets.open(composer, Widgets.BOX, modifier);
        box.setBackgroundColor(BoxedColor.argb(color));
        Widgets.content(content, composer);
        composer.endGroup(true);
    }

    public static void c(Object onClick, Object modifier, boolean enabled, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                         Object border, Object interactionSource, Object content, ComposerImpl composer, int changed, int defaults) {
        View box = Widgets.open(composer, Widgets.BOX, modifier);
        box.setBackgroundColor(BoxedColor.argb(color));
        Widgets.onClick(box, onClick, (defaults & 4) != 0 || enabled);
        Widgets.content(content, composer);
        composer.endGroup(true);
    }
}
