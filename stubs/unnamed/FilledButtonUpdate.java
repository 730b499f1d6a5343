package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart block of PolicyHolder.drawFilledButton. */
public final class FilledButtonUpdate implements Function2 {
    private final PolicyHolder holder;
    private final String text;
    private final ContentLambda content;
    private final boolean enabled;
    private final boolean enabled2;
    private final ShapeHolder shape;
    private final InteractionSource interactionSource;
    private final ContentSlot placeholder;
    private final ContentSlot leading;
    private final Shape shape2;
    private final ComponentColors colors;
    private final ButtonPadding padding;
    private final ContentSlot container;
    private final int changed;

    public FilledButtonUpdate(PolicyHolder holder, String text, ContentLambda content, boolean enabled, boolean enabled2, ShapeHolder shape,
                              InteractionSource interactionSource, ContentSlot placeholder, ContentSlot leading, Shape shape2, ComponentColors colors,
                              ButtonPadding padding, ContentSlot container, int changed) {
        this.holder = holder;
        this.text = text;
        this.content = content;
        this.enabled = enabled;
        this.enabled2 = enabled2;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.placeholder = placeholder;
        this.leading = leading;
        this.shape2 = shape2;
        this.colors = colors;
        this.padding = padding;
        this.container = container;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        holder.drawFilledButton(text, content, enabled, enabled2, shape, interactionSource, placeholder, leading, shape2, colors, padding, container, (Toggle) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
