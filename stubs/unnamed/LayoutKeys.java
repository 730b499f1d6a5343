package unnamed;

/** Stands in for ComposeUiNode's setters (and layout defaults) under a renamed holder. */
public final class LayoutKeys {
    public static final xt setPolicy = xt.POLICY;
    public static final xt setLocalMap = xt.LOCALS;
    public static final xt setKeyHash = xt.KEY_HASH;
    public static final xt setModifier = xt.MODIFIER;
    public static final AlignmentValue columnAlignment = AlignmentValue.TOP_START;
    public static final AlignmentValue boxAlignment = AlignmentValue.TOP_START;
}
