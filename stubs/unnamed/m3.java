package unnamed;

/** Stands in for ComposeUiNode's setters (and layout defaults) under a renamed holder. */
public final class m3 {
    public static final xt E = xt.POLICY;
    public static final xt D = xt.LOCALS;
    public static final xt F = xt.KEY_HASH;
    public static final xt C = xt.MODIFIER;

    /** Alignment.Top, CenterVertically, Start, CenterHorizontally, Center. */
    public static final ti p = new ti(-1f);
    public static final ti q = new ti(0f);
    public static final si s = new si(-1f);
    public static final si t = new si(0f);
    public static final AlignmentValue k = AlignmentValue.CENTER;
}
