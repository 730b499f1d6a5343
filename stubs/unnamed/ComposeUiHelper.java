package unnamed;

/** Stands in for Compose's rememberUpdatedState and Material3's CommonDecorationBox. */
public final class ComposeUiHelper {
    /** A remembered state that takes value on every pass. */
    public static ComposeState rememberState(Object value, Toggle composer) {
        Object slot = composer.rememberedValue();
        if (slot == Empty.INSTANCE) {
            slot = yv1.n(value);
            composer.updateRememberedValue(slot);
        }
        ((gw1) slot).setValue(value);
        return (gw1) slot;
    }

    /**
     * The decoration box: the container behind, then the inner text field inset by padding, with
     * the label above it while there is one.
     */
    public static void Button(ButtonVariant variant, String text, ContentLambda innerTextField, ButtonContent transformation, Object label, ContentSlot placeholder,
                              ContentSlot leading, boolean singleLine, boolean enabled, InteractionSource interactionSource, ButtonPadding padding,
                              ComponentColors colors, ContentSlot container, Toggle composer, int changed, int changed1) {
        Nodes.box(composer, Mod.EMPTY, AlignmentValue.TOP_START, (kotlin.jvm.functions.Function2) (c, f) -> {
            if (container != null) {
                Lambdas.invoke2(container, c, 0);
            }
            Nodes.column((Composer) c, Mod.padding(null, padding.left, padding.top, padding.right, padding.bottom), AlignmentValue.TOP_START, 0f,
                    (kotlin.jvm.functions.Function2) (c2, f2) -> {
                        ((Toggle) c2).startReplaceGroup(label != null ? 1 : 0);
                        if (label != null) {
                            Lambdas.invoke2(label, c2, 0);
                        }
                        ((Toggle) c2).endReplaceGroup(false);
                        return innerTextField.invoke(c2, 0);
                    });
            return kotlin.Unit.INSTANCE;
        });
    }
}
