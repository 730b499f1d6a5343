package unnamed;

/** Stands in for Material3's InputChip: the label and trailing content in a clickable row. */
public final class Chips {
    private Chips() {}

    public static void chip(ClickCallback onClick, ComposeState label, ChainableModifier modifier, boolean selected, ComposeState trailing,
                            Object leading, Object colors, Object border, Object shape, Toggle composer, int changed, int defaults) {
        // Unlike Material3's InputChip, this stub ignores selected, leading, colors, border and
        // shape.
        Nodes.row(composer, Mod.clickable(modifier, true, onClick), AlignmentValue.TOP_START, 0.5f, (kotlin.jvm.functions.Function2) (c, ch) -> {
            Lambdas.invoke2(label, c, 0);
            if (trailing != null) {
                Lambdas.invoke2(trailing, c, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
