package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart block of PolicyHolder.drawOutlinedButton. */
public final class OutlinedButtonUpdate implements Function2 {
    private final PolicyHolder holder;
    private final String text;
    private final ContentLambda content;
    private final boolean enabled;
    private final ShapeHolder shape;
    private final InteractionSource interactionSource;
    private final ComponentColors colors;
    private final ButtonPadding padding;
    private final ContentSlot container;
    private final int changed;

    public OutlinedButtonUpdate(PolicyHolder holder, String text, ContentLambda content, boolean enabled, ShapeHolder shape, InteractionSource interactionSource,
                                ComponentColors colors, ButtonPadding padding, ContentSlot container, int changed) {
        this.holder = holder;
        this.text = text;
        this.content = content;
        this.enabled = enabled;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.padding = padding;
        this.container = container;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Passes changed | 1 as is; Compose's restart blocks run it through updateChangedFlags, so
        // here parameters marked different stay so.
        holder.drawOutlinedButton(text, content, enabled, shape, interactionSource, colors, padding, container, (Toggle) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
