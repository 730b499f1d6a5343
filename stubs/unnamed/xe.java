package unnamed;

/** Stands in for Compose's Arrangement.spacedBy (renamed): a gap of space dp, packed by alignment. */
public final class xe extends te {
    public final c alignment;

    public xe(float space, c alignment) {
        super(space);
        this.alignment = alignment;
    }
}
