package unnamed;

/** Stands in for Compose's RowMeasurePolicy (renamed; Layouts.Linear is it). */
public interface u92 extends vg1 {
}
