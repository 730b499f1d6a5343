package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart block of PolicyHolder.drawSwitchThumb. */
public final class SwitchThumbUpdate implements Function2 {
    private final PolicyHolder holder;
    private final boolean isChecked;
    private final InteractionSource interactionSource;
    private final ComponentColors colors;
    private final Shape shape;
    private final int changed;

    public SwitchThumbUpdate(PolicyHolder holder, boolean isChecked, InteractionSource interactionSource, ComponentColors colors, Shape shape, int changed) {
        this.holder = holder;
        this.isChecked = isChecked;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        holder.drawSwitchThumb(isChecked, interactionSource, colors, shape, (Toggle) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
