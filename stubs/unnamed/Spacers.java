package unnamed;

/** Spacer (SpacerNode.a) under the name MailboxScreen uses. */
public final class Spacers {
    public static void spacer(Composer composer, Object modifier) {
        SpacerNode.a(composer, modifier);
    }
}
