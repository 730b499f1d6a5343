package unnamed;

/** Stands in for a renamed Compose holder: the Box measure policy (see Layouts.Box). */
public final class vj {
    public static vg1 c(AlignmentValue alignment, boolean propagateMinConstraints) {
        return new Layouts.Box(alignment, propagateMinConstraints);
    }
}
