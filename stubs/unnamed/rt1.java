package unnamed;

/** Stands in for Compose foundation's SelectionContainer (renamed): a box whose texts can be selected. */
public final class rt1 {
    private rt1() {
    }

    public static void c(Object modifier, Object content, Composer composer, int changed, int defaults) {
        Widgets.open(composer, Widgets.BOX, modifier);
        Widgets.content(content, composer);
        composer.endGroup(true);
    }
}
