package unnamed;

/** Stands in for a renamed Compose holder: the Column measure policy (see Columns). */
public final class kr {
    public static mr a(AlignmentValue alignment, Composer composer, int changed) {
        return new Layouts.Linear(true, alignment, alignment.horizontal);
    }
}
