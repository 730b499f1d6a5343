package unnamed;

/** Stands in for foundation's columnMeasurePolicy under SettingsScreen's name (see Columns). */
public final class LayoutFactory {
    public static ColumnPolicy measure(AlignmentValue arrangement, Composer composer, int changed) {
        return Columns.columnMeasurePolicy(arrangement, composer, changed);
    }
}
