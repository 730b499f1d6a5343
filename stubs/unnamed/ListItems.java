package unnamed;

/** Stands in for Material3's ListItem: leading content, the headline, then trailing content, in a row. */
public final class ListItems {
    private ListItems() {}

    public static void render(ComposeLambda headline, Object modifier, Object overline, ComposeLambda trailing, ComposeLambda leading,
                              Object colors, Object elevation, Toggle composer, int changed, int defaults) {
        Nodes.row(composer, UiKit.padSymmetric(PointerScope.INSTANCE, 16f, 8f), AlignmentValue.TOP_START, 0.5f, (kotlin.jvm.functions.Function2) (c, ch) -> {
            Lambdas.invoke2(leading, c, 0);
            Nodes.box((Composer) c, Mod.weight(Mod.EMPTY, 1f, true), AlignmentValue.TOP_START, headline);
            Lambdas.invoke2(trailing, c, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
