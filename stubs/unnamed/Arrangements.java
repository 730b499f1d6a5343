package unnamed;

/** Stands in for foundation's Arrangement holder (renamed): a is Start. */
public final class Arrangements {
    public static final te a = new te(AlignmentValue.TOP_START);
}
