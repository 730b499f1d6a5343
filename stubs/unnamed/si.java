package unnamed;

/** Stands in for Compose's Alignment.Horizontal (renamed): a horizontal bias. */
public class si extends AlignmentValue {
    public si(float horizontal) {
        super(horizontal, -1f, PACKED, 0f);
    }
}
