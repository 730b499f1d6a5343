/*
 * Draws the clickable "Attach" text in the draft form.
 */
package unnamed;

/** The action row under the recipients: "Attach" runs the picker action held in action. */
public final class ActionLambda extends FormLambda {
    public final DraftComposeViewModel viewModel;
    public final StateHolder action;
    public final StateHolder toTag;

    public ActionLambda(DraftComposeViewModel viewModel, StateHolder action, StateHolder toTag) {
        this.viewModel = viewModel;
        this.action = action;
        this.toTag = toTag;
    }

    @Override
    void compose(Toggle composer) {
        // A tap first clears toTag, then runs whatever action holds at that moment, so the picker
        // can be swapped without rebuilding this row. action must hold a Function0, or the cast
        // fails.
        Nodes.text(composer, Mod.clickable(Mod.EMPTY, true, (kotlin.jvm.functions.Function0) () -> {
            toTag.setValue("");
            return ((kotlin.jvm.functions.Function0) action.getValue()).invoke();
        }), "Attach", 0L, 0f, false, 1);
    }
}
