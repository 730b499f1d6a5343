package unnamed;

/** Stands in for Compose's rowMeasurePolicy (renamed): a row of arrangement, its children at vertical. */
public final class t92 {
    private t92() {
    }

    public static u92 a(te arrangement, ti vertical, Composer composer, int changed) {
        return new Layouts.Linear(false, arrangement, vertical.vertical);
    }
}
