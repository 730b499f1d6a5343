package unnamed;

/** Stands in for Material3's indicator line modifier of a text field (rides along the chain unread). */
public final class TapModifier implements Modifier {
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final ComponentColors colors;
    public final Shape shape;

    public TapModifier(boolean enabled, InteractionSource interactionSource, ComponentColors colors, Shape shape) {
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
    }
}
