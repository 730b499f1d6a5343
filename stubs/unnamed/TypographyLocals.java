package unnamed;

/** u43.a under the name MailboxScreen uses. */
public final class TypographyLocals {
    public static final na0 localTypography = u43.a;
}
