package unnamed;

/** The app's JSON codec and header quoting. */
public final class MailFormat {
    public static final JsonCodec json = JsonCodec.json;

    private MailFormat() {}

    /** An RFC 5322 quoted string: "a \"b\"" for a "b". */
    public static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}
