package unnamed;

/** Stands in for Material3's LocalContentColor value under MailComposable's names: bodyStyle is the colour. */
public final class Typography {
    public final long bodyStyle = og1.c(0xFF49454FL);
}
