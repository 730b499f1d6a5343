package unnamed;

/** Stands in for Material3's TopAppBar: navigation icon, title and actions in one row. */
public final class TopAppBar {
    public static void b(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight, Object windowInsets, Object colors,
                         ComposerImpl composer, int changed, int defaults) {
        Widgets.open(composer, Widgets.ROW, modifier);
        Widgets.content(navigationIcon, composer);
        Widgets.content(title, composer);
        if (actions != null) {
            ((kotlin.jvm.functions.Function3) actions).invoke(RowScope.INSTANCE, composer, 0);
        }
        composer.endGroup(true);
    }
}
