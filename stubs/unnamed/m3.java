package unnamed;

/** Stands in for ComposeUiNode's setters (and layout defaults) under a renamed holder. */
public final class m3 {
    public static final xt E = xt.POLICY;
    public static final xt D = xt.LOCALS;
    public static final xt F = xt.KEY_HASH;
    public static final xt C = xt.MODIFIER;
}
