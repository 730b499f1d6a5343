package unnamed;

/** Stands in for Compose helpers under ComposeEmailContent's and UiUtils' names: materialize, LaunchedEffect. */
public final class UiKit {
    /** The modifier as the node takes it (this renderer has no composed modifiers to resolve). */
    public static ChainableModifier materialize(Composer composer, Object modifier) {
        return Mod.of(modifier);
    }

    public static void launchEffect(Object block, Composer composer, Object key) {
        Effects.launched(key, block, composer);
    }

    /** padding(PaddingValues) from the empty modifier. */
    public static ChainableModifier scopeModifier(PointerScope scope, ScaffoldPadding padding) {
        return ComposeUtils.withPadding(Mod.EMPTY, padding);
    }

    /** padding(horizontal, vertical) with defaults (bit 2 defaults vertical). */
    public static ChainableModifier padHorizontal(PointerScope scope, float horizontal, float vertical, int defaults) {
        return padSymmetric(scope, horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    public static ChainableModifier padSymmetric(PointerScope scope, float horizontal, float vertical) {
        return Mod.padding(Mod.EMPTY, horizontal, vertical, horizontal, vertical);
    }

    public static ChainableModifier padAll(ChainableModifier modifier, float all) {
        return Mod.padding(modifier, all, all, all, all);
    }

    /** A form row: the label, the field filling the rest, then the trailing content. */
    public static void labeledRow(String label, ComposeState trailing, ComposeState field, Toggle composer, int changed, int defaults) {
        Nodes.row(composer, padSymmetric(PointerScope.INSTANCE, 16f, 4f), AlignmentValue.TOP_START, 0f, (kotlin.jvm.functions.Function2) (c, ch) -> {
            if (label != null) {
                Nodes.text((Composer) c, Mod.size(Mod.EMPTY, 56f, Float.NaN, Float.NaN, Float.NaN), label, 0L, 0f, false, 1);
            }
            Nodes.box((Composer) c, Mod.weight(Mod.EMPTY, 1f, true), AlignmentValue.TOP_START, field);
            if (trailing != null) {
                Lambdas.invoke2(trailing, c, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The contacts matching the text after the last comma, each picked with onPick. */
    public static void suggestionList(java.util.List suggestions, String text, SelectionHandler onPick, Toggle composer, int changed) {
        String query = text.substring(text.lastIndexOf(',') + 1).trim().toLowerCase(java.util.Locale.ROOT);
        composer.startGroup(-1820307004);
        if (query.length() > 0) {
            for (Object contact : suggestions) {
                if (contact.toString().toLowerCase(java.util.Locale.ROOT).contains(query)) {
                    Nodes.text(composer, Mod.clickable(padSymmetric(PointerScope.INSTANCE, 72f, 4f), true, (kotlin.jvm.functions.Function0) () -> onPick.apply(contact)), contact.toString(), 0L, 0f, false, 1);
                }
            }
        }
        composer.endGroup(false);
    }

    /** A multi-line text field; onFocus is told when it is edited. */
    public static void textArea(String value, SelectionHandler onValueChange, String label, ChainableModifier modifier, Object colors, boolean singleLine,
                                String placeholder, SelectionHandler onFocus, Toggle composer, int changed, int defaults) {
        Nodes.textField(composer, Mod.tag(modifier, label), value, (kotlin.jvm.functions.Function1) text -> {
            onFocus.apply(text);
            return onValueChange.apply(text);
        }, placeholder, singleLine, true);
    }
}
