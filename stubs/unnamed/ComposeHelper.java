package unnamed;

/** Stands in for Compose's collectIsFocusedAsState, the text field background and drawBehind modifiers. */
public final class ComposeHelper {
    public static ComposeState collectIsPressed(InteractionSource source, Toggle composer, int changed) {
        return ComposeUiHelper.rememberState(source != null && source.isPressed(), composer);
    }

    /** The background's colour is read as the chain is applied. */
    public static Modifier applyFunction(Modifier modifier, ShapeProvider background) {
        return Mod.background(modifier, background.color.color());
    }

    public static Modifier attachSelectionHandler(Modifier modifier, SelectionHandler onDraw) {
        return Mod.of(modifier).plus(onDraw);
    }
}
