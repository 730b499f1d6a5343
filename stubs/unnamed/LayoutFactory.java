package unnamed;

/** Stands in for foundation's columnMeasurePolicy (arrangement top, start aligned). */
public final class LayoutFactory {
    private LayoutFactory() {}

    public static ColumnPolicy measure(Object arrangement, Toggle composer, int changed) {
        return Columns.measurePolicy((AlignmentValue) arrangement, composer, changed);
    }
}
