package unnamed;

/** MailUiHelpers.showAvatar's restart: composes it again with the same arguments. */
public final class ft implements sm0 {
    public final String name;
    public final String email;
    public final float size;
    public final ci1 modifier;
    public final int changed;
    public final int defaults;

    public ft(String name, String email, float size, ci1 modifier, int changed, int defaults) {
        this.name = name;
        this.email = email;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object f(Object composer, Object flags) {
        MailUiHelpers.showAvatar(name, email, size, modifier, (ln0) composer, changed | 1, defaults);
        return z53.a;
    }
}
