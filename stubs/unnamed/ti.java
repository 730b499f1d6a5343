package unnamed;

/** Stands in for Compose's Alignment.Vertical (renamed): a vertical bias. */
public class ti extends AlignmentValue {
    public ti(float vertical) {
        super(-1f, vertical, PACKED, 0f);
    }
}
