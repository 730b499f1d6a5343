package unnamed;

/** Stands in for Compose's Arrangement.Horizontal (renamed): packed from the start, with a gap in dp. */
public class te extends AlignmentValue {
    public te(float spacing) {
        super(-1f, -1f, PACKED, spacing);
    }
}
