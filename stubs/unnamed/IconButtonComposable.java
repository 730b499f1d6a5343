package unnamed;

import android.view.View;

/** Stands in for Material3's IconButton (k): a clickable box around its content; F caches the LabelImportant icon. */
public final class IconButtonComposable {
    public static ImageVector F;

    public static void k(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content, ComposerImpl composer, int changed, int defaults) {
        View box = Widgets.open(composer, Widgets.BOX, modifier);
        Widgets.onClick(box, onClick, (defaults & 4) != 0 || enabled);
        Widgets.content(content, composer);
        composer.endGroup(true);
    }

    /** Button with its fixed content: the draft's edit button. */
    public static void j(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, ComposerImpl composer, int changed) {
        View box = Widgets.open(composer, Widgets.BOX, modifier);
        Widgets.onClick(box, onClick, true);
        Widgets.text(composer, "Edit draft", null, 0L, null, 0, null);
        composer.endGroup(true);
    }

    /** OutlinedButton: a clickable row of its content; mask bit 4 leaves enabled on. */
    public static void n(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object padding, Object content, ComposerImpl composer, int changed, int defaults) {
        View row = Widgets.open(composer, Widgets.ROW, modifier);
        Widgets.onClick(row, onClick, (defaults & 4) != 0 || enabled);
        ((kotlin.jvm.functions.Function3) content).invoke(RowScope.INSTANCE, composer, 0);
        composer.endGroup(true);
    }
}
