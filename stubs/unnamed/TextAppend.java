package unnamed;

/** Stands in for Kotlin's outlined StringBuilder appends. */
public final class TextAppend {
    private TextAppend() {}

    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
