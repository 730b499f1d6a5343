package unnamed;

/** Stands in for Material3's ListItem (render): leading content, then headline over supporting content, then trailing content. */
public final class ListItems {
    public static void render(Object headline, Object modifier, Object overline, Object supporting, Object leading, Object trailing, Object colors,
                              Composer composer, int changed, int defaults) {
        Widgets.open(composer, Widgets.ROW, Mod.padding(modifier, 16f, 8f, 16f, 8f));
        Widgets.content(leading, composer);
        Widgets.open(composer, Widgets.COLUMN, Mod.padding(null, 12f, 0f, 12f, 0f));
        Widgets.content(overline, composer);
        Widgets.content(headline, composer);
        Widgets.content(supporting, composer);
        composer.endGroup(true);
        Widgets.content(trailing, composer);
        composer.endGroup(true);
    }
}
