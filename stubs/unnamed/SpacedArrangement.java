package unnamed;

/** Stands in for Compose's Arrangement.spacedBy (renamed): a gap of space dp, packed by alignment. */
public final class SpacedArrangement extends HorizontalArrangement {
    public final c alignment;

    public SpacedArrangement(float space, c alignment) {
        super(new AlignmentValue(-1f, -1f, AlignmentValue.PACKED, space));
        this.alignment = alignment;
    }
}
