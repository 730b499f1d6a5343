package unnamed;

/** Stands in for Material3's LocalContentColor as MailComposable names it (the same local as LocalScale). */
public final class LocalTextStyle {
    public static final na0 INSTANCE = LocalScale.KEY;
}
