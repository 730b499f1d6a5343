package unnamed;

/** Stands in for ComposeUiNode's setters (and layout defaults) under a renamed holder. */
public final class NodeConstants {
    public static final xt SetMeasurePolicy = xt.POLICY;
    public static final xt SetLocalMap = xt.LOCALS;
    public static final xt SetCompositeKeyHash = xt.KEY_HASH;
    public static final xt SetModifier = xt.MODIFIER;
    public static final AlignmentValue DefaultAlignment = AlignmentValue.TOP_START;
}
