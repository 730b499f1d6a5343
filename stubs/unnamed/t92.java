package unnamed;

/** Stands in for foundation's rowMeasurePolicy (renamed). */
public final class t92 {
    public static u92 a(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new Layouts.Linear(false, arrangement.arrangement, alignment.bias);
    }
}
