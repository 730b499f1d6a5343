package unnamed;

/** Stands in for ComposeUiNode's setters (and layout defaults) under a renamed holder. */
public final class m3 {
    public static final xt E = xt.POLICY;
    public static final xt D = xt.LOCALS;
    public static final xt F = xt.KEY_HASH;
    public static final xt C = xt.MODIFIER;

    /** Alignment.Center (k), Arrangement.Top (s), Alignment.CenterHorizontally (t), Alignment.CenterVertically (p), Alignment.Top (q). */
    public static final AlignmentValue k = AlignmentValue.CENTER;
    public static final HorizontalAlignment s = new HorizontalAlignment(-1f);
    public static final AlignmentValue t = AlignmentValue.CENTER;
    public static final VerticalAlignment p = new VerticalAlignment(0f);
    public static final VerticalAlignment q = new VerticalAlignment(-1f);
}
