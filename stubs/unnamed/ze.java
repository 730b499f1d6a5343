package unnamed;

/** Stands in for Compose's Arrangement (renamed): a is Start. */
public final class ze {
    public static final te a = new te(0f);

    private ze() {
    }
}
