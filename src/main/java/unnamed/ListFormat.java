package unnamed;

/**
 * The messages table's label list format: ids joined by commas and wrapped in commas, as
 * ",INBOX,UNREAD,", so a LIKE or contains on ",ID," finds one whole id. No labels give "".
 */
public final class ListFormat {
    private ListFormat() {}

    public static String toCommaSeparated(Iterable<String> labelIds) {
        StringBuilder out = new StringBuilder();
        for (String id : labelIds) {
            out.append(',').append(id);
        }
        return out.length() == 0 ? "" : out.append(',').toString();
    }

    public static String join(Iterable<String> labelIds) {
        return toCommaSeparated(labelIds);
    }
}
