package unnamed;

/** Stands in for Compose foundation's Box measure policy (see Layouts.Box). */
public final class Boxes {
    public static LayoutPolicy measurePolicy(AlignmentValue alignment, boolean propagateMinConstraints) {
        return new Layouts.Box(alignment, propagateMinConstraints);
    }
}
