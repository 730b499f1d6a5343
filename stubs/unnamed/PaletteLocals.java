package unnamed;

/** dr.a under the name MailboxScreen uses. */
public final class PaletteLocals {
    public static final na0 localPalette = dr.a;
    public static final na0 current = dr.a;
}
