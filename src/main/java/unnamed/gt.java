package unnamed;

/** The restarts of MailUiHelpers.showChip and showLabeledIcon: compose the same call again. */
public final class gt implements sm0 {
    public final String label;
    public final bv0 icon;
    public final String text;
    public final dm0 onClick;
    public final ci1 modifier;
    public final int changed;
    public final int defaults;
    private final boolean chip;

    public gt(String label, bv0 icon, String text, dm0 onClick, int changed, int defaults) {
        this(true, label, icon, text, onClick, null, changed, defaults);
    }

    public gt(bv0 icon, String label, String text, ci1 modifier, int changed, int defaults) {
        this(false, label, icon, text, null, modifier, changed, defaults);
    }

    private gt(boolean chip, String label, bv0 icon, String text, dm0 onClick, ci1 modifier, int changed, int defaults) {
        this.chip = chip;
        this.label = label;
        this.icon = icon;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object f(Object composer, Object flags) {
        if (chip) {
            MailUiHelpers.showChip(label, icon, text, onClick, (ln0) composer, changed | 1, defaults);
        } else {
            MailUiHelpers.showLabeledIcon(icon, label, text, modifier, (ln0) composer, changed | 1, defaults);
        }
        return z53.a;
    }
}
