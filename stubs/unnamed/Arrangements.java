package unnamed;

/** Stands in for foundation's Arrangement holder (renamed): a is Start. */
public final class Arrangements {
    public static final HorizontalArrangement a = new HorizontalArrangement(AlignmentValue.TOP_START);
}
