package unnamed;

/** Spacer (b02.a) under the name MailboxScreen uses. */
public final class Spacers {
    public static void spacer(Composer composer, Object modifier) {
        b02.a(composer, modifier);
    }
}
