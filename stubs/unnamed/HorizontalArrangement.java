package unnamed;

/** Stands in for foundation's Arrangement.Horizontal (renamed). */
public class HorizontalArrangement {
    public final AlignmentValue arrangement;

    public HorizontalArrangement(AlignmentValue arrangement) {
        this.arrangement = arrangement;
    }
}
