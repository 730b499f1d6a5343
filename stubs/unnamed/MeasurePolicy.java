package unnamed;

/** Stands in for Compose's MeasurePolicy under another name (see vg1). */
public interface MeasurePolicy extends vg1 {
}
