package unnamed;

/** Stands in for Compose's Alignment.Horizontal (renamed): a horizontal bias. */
public class HorizontalAlignment extends AlignmentValue {
    public HorizontalAlignment(float horizontal) {
        super(horizontal, -1f, PACKED, 0f);
    }
}
