package unnamed;

/** Stands in for foundation's Box(modifier) with no content. */
public final class ComposableRenderer {
    public static void render(Modifier modifier, Toggle composer, int changed) {
        Nodes.box(composer, modifier, AlignmentValue.TOP_START, (kotlin.jvm.functions.Function2) (c, f) -> kotlin.Unit.INSTANCE);
    }
}
