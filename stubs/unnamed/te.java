package unnamed;

/** Stands in for foundation's Arrangement.Horizontal (renamed). */
public final class te {
    public final AlignmentValue arrangement;

    public te(AlignmentValue arrangement) {
        this.arrangement = arrangement;
    }
}
