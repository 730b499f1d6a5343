package unnamed;

/** MailUiHelpers.showMessageRow's restart: composes it again with the same arguments. */
public final class dt implements sm0 {
    public final EmailAddress message;
    public final boolean isSelected;
    public final boolean showMessageCount;
    public final dm0 onClick;
    public final ci1 modifier;
    public final int defaults;

    public dt(EmailAddress message, boolean isSelected, boolean showMessageCount, dm0 onClick, ci1 modifier, int defaults) {
        this.message = message;
        this.isSelected = isSelected;
        this.showMessageCount = showMessageCount;
        this.onClick = onClick;
        this.modifier = modifier;
        this.defaults = defaults;
    }

    @Override
    public Object f(Object composer, Object flags) {
        MailUiHelpers.showMessageRow(message, isSelected, showMessageCount, onClick, modifier, (ln0) composer, defaults | 1);
        return z53.a;
    }
}
