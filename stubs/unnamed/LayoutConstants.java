package unnamed;

/** Stands in for ComposeUiNode's setters (and layout defaults) under a renamed holder. */
public final class LayoutConstants {
    public static final xt setMeasurePolicy = xt.POLICY;
    public static final xt setLocals = xt.LOCALS;
    public static final xt setKeyHash = xt.KEY_HASH;
    public static final xt setModifier = xt.MODIFIER;
    public static final AlignmentValue topArrangement = AlignmentValue.TOP_START;
}
