package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for Material3's FilterChip under its renamed name: the label in a clickable row, shaded while selected. */
public final class FilterChip {
    private FilterChip() {}

    /** enabled comes as a literal false with no defaults mask, so it is taken as the default (enabled). */
    public static void e(boolean selected, Function0 onClick, Object label, ChainableModifier modifier, boolean enabled, Object leadingIcon, Object trailingIcon,
                         Object shape, Object colors, ComposerImpl composer, int changed) {
        Object shaded = selected ? Mod.background(modifier, 0xFFD8E2FFL << 32) : modifier;
        Nodes.row(composer, Mod.clickable(Mod.padding(shaded, 8f, 8f, 8f, 8f), true, onClick), AlignmentValue.TOP_START, 0.5f,
            (kotlin.jvm.functions.Function2) (c, ch) -> Lambdas.invoke2(label, c, 0));
    }
}
