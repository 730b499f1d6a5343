package unnamed;

/**
 * Stands in for Compose's Alignment and Arrangement values: a bias on each axis (-1 start, 0
 * centre, 1 end) and, for arrangements, how the main axis is shared (mode) with a gap in dp.
 */
public class AlignmentValue {
    public static final int PACKED = 0;
    public static final int SPACE_BETWEEN = 1;
    public static final int SPACE_AROUND = 2;
    public static final int SPACE_EVENLY = 3;

    public static final AlignmentValue TOP_START = new AlignmentValue(-1f, -1f, PACKED, 0f);
    public static final AlignmentValue CENTER = new AlignmentValue(0f, 0f, PACKED, 0f);

    public final float horizontal;
    public final float vertical;
    public final int mode;
    public final float spacing;

    public AlignmentValue(float horizontal, float vertical, int mode, float spacing) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.mode = mode;
        this.spacing = spacing;
    }
}
