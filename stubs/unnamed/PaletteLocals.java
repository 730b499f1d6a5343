package unnamed;

/** LocalColorScheme.a under the name MailboxScreen uses. */
public final class PaletteLocals {
    public static final na0 localPalette = LocalColorScheme.a;
    public static final na0 current = LocalColorScheme.a;
}
