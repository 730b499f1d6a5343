package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for Material3's default text field container slot: TextFieldDefaults.Container (PolicyHolder.drawSwitchThumb). */
public final class ButtonContentLambda implements Function2 {
    private final boolean enabled;
    private final InteractionSource interactionSource;
    private final ComponentColors colors;
    private final Shape shape;

    public ButtonContentLambda(boolean enabled, InteractionSource interactionSource, ComponentColors colors, Shape shape, byte kind) {
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PolicyHolder.FirstPolicy.drawSwitchThumb(enabled, interactionSource, colors, shape, (Toggle) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
