package unnamed;

/** Stands in for jsoup's StringUtil (renamed): a the padding table, b and k borrow and release a builder. */
public final class ho2 {
    public static final String[] a = new String[0];

    private ho2() {
    }

    public static StringBuilder b() {
        return new StringBuilder();
    }

    public static String k(StringBuilder builder) {
        return builder.toString();
    }
}
