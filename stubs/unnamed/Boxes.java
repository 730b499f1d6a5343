package unnamed;

/** Stands in for Compose foundation's Box: its measure policy (see Layouts.Box), scope and background modifier. */
public final class Boxes {
    public static LayoutPolicy measurePolicy(AlignmentValue alignment, boolean propagateMinConstraints) {
        return new Layouts.Box(alignment, propagateMinConstraints);
    }

    /** The receiver of a box's content (BoxScope). */
    public static final Boxes SCOPE = new Boxes();

    /** Modifier.background(color). */
    public static UiModifier background(Object modifier, long color) {
        return Mod.background(modifier, color);
    }
}
