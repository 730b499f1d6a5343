package unnamed;

import kotlin.jvm.functions.Function2;

/** The compose form's composable slot contents: invoke(composer, changed) composes one. */
abstract class FormLambda implements Function2<Object, Object, Object> {
    abstract void compose(Toggle composer);

    @Override
    public final Object invoke(Object composer, Object changed) {
        compose((Toggle) composer);
        return kotlin.Unit.INSTANCE;
    }

    /** A recipient field: its text, its edits into field, and the suggestions following it (tag). */
    static void recipientField(Toggle composer, StateHolder text, kotlinx.coroutines.flow.MutableStateFlow field, StateHolder toTag, String tag) {
        Nodes.textField(composer, Mod.tag(Sizes.fillWidth, tag), (String) text.getValue(), (kotlin.jvm.functions.Function1) value -> {
            field.setValue(value);
            toTag.setValue(tag);
            return kotlin.Unit.INSTANCE;
        }, null, true, true);
    }
}
