package unnamed;

/** Stands in for foundation's row measure policy type (renamed; see Layouts.Linear). */
public interface u92 extends vg1 {
}
