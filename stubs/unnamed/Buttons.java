package unnamed;

/** Stands in for Material3's Button (onClick first, then its content): the content in a tappable box. */
public final class Buttons {
    public static void Button(Object onClick, Object content, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
                              Object padding, Composer composer, int changed, int defaults) {
        android.view.View box = Widgets.open(composer, Widgets.ROW, Mod.padding(modifier, 12f, 8f, 12f, 8f));
        Widgets.onClick(box, onClick, (defaults & 8) != 0 || enabled);
        Widgets.content(content, composer);
        composer.endGroup(true);
    }
}
