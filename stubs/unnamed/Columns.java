package unnamed;

/**
 * Stands in for Compose foundation's Column measure policy: the value's vertical bias, mode and
 * gap share the height, its horizontal bias aligns the children (see Layouts.Linear).
 */
public final class Columns {
    public static ColumnPolicy measurePolicy(AlignmentValue alignment, Composer composer, int changed) {
        return new Layouts.Linear(true, alignment, alignment.horizontal);
    }

    public static ColumnPolicy columnMeasurePolicy(AlignmentValue arrangement, Composer composer, int changed) {
        return new Layouts.Linear(true, arrangement, arrangement.horizontal);
    }
}
