package unnamed;

/** Stands in for foundation's Modifier.wrapContentSize(align) (the renderer sizes to content already). */
public final class BoxHelper {
    public static Modifier box(Modifier modifier, AlignmentValue alignment) {
        return modifier;
    }
}
