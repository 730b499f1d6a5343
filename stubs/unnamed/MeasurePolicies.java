package unnamed;

/** Stands in for Compose foundation's Box measure policy under MailComposable's names (see Layouts.Box). */
public final class MeasurePolicies {
    public static MeasurePolicy boxPolicy(AlignmentValue alignment, boolean propagateMinConstraints) {
        return new Layouts.Box(alignment, propagateMinConstraints);
    }
}
