/*
 * Holds every argument of one FlowHelpers.render call, so the call can be run again with the same
 * values through the two-argument invoke.
 */
package unnamed;

public final class ComposableInvoker implements PairFunction {
    public final ClickCallback scope;
    public final ContentModifier modifier;
    public final float alpha;
    public final ModifierChain backgroundBrush;
    public final ShapeSpec shape;
    public final long borderColor;
    public final long contentColor;
    public final BorderSpec border;
    public final ComposeState textStyle;
    public final int changedBits;
    public final int defaultBits;

    public ComposableInvoker(ClickCallback scope, ContentModifier modifier, float alpha, ModifierChain backgroundBrush, ShapeSpec shape, long borderColor, long contentColor, BorderSpec border, ComposeState textStyle, int changedBits, int defaultBits) {
        this.scope = scope;
        this.modifier = modifier;
        this.alpha = alpha;
        this.backgroundBrush = backgroundBrush;
        this.shape = shape;
        this.borderColor = borderColor;
        this.contentColor = contentColor;
        this.border = border;
        this.textStyle = textStyle;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the first argument is used, as the composer; the second is ignored.
        Toggle composer = (Toggle) p1;
        // Bit 0 is forced on in the changed flags before ResourceLookup.updateFlags, while the
        // default flags pass to it unmodified.
        int changed = ResourceLookup.updateFlags(this.changedBits | 1);
        int defaults = ResourceLookup.updateFlags(this.defaultBits);
        FlowHelpers.render(this.scope, this.modifier, this.alpha, this.backgroundBrush, this.shape, this.borderColor, this.contentColor, this.border, this.textStyle, composer, changed, defaults);
        // The result is always UnitResult.INSTANCE; nothing from render is returned.
        return UnitResult.INSTANCE;
    }
}
