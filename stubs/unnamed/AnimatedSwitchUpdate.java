/*
 * Re-runs PolicyHolder.drawAnimatedSwitch with the captured arguments when invoked, passing the
 * given composer and `changed` with its lowest bit set, and ignores its second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart block of PolicyHolder.drawAnimatedSwitch. */
public final class AnimatedSwitchUpdate implements Function2 {
    private final PolicyHolder holder;
    private final boolean isChecked;
    private final InteractionSource interactionSource;
    private final Modifier modifier;
    private final ComponentColors colors;
    private final Shape shape;
    private final float f;
    private final float f2;
    private final int changed;
    private final int changedFlags;

    public AnimatedSwitchUpdate(PolicyHolder holder, boolean isChecked, InteractionSource interactionSource, Modifier modifier, ComponentColors colors, Shape shape, float f, float f2, int changed, int changedFlags) {
        this.holder = holder;
        this.isChecked = isChecked;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.f = f;
        this.f2 = f2;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        holder.drawAnimatedSwitch(isChecked, interactionSource, modifier, colors, shape, f, f2, (Toggle) composer, changed | 1, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
