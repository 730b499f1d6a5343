/*
 * Supplies the compose form with one recipient field, wired to the view model's To value.
 */
package unnamed;

/** Kind 2: the To field. */
public final class RecipientFieldLambda extends FormLambda {
    public final DraftComposeViewModel viewModel;
    public final FocusManager focusManager;
    public final InputOptions options;
    public final StateHolder text;
    public final StateHolder toTag;
    public final byte kind;

    public RecipientFieldLambda(DraftComposeViewModel viewModel, FocusManager focusManager, InputOptions options, StateHolder text, StateHolder toTag, byte kind) {
        this.viewModel = viewModel;
        this.focusManager = focusManager;
        this.options = options;
        this.text = text;
        this.toTag = toTag;
        this.kind = kind;
    }

    @Override
    void compose(Toggle composer) {
        // The entered-text state, the view model's To field and toTag are passed together with the
        // fixed key "to".
        recipientField(composer, text, viewModel.getToField(), toTag, "to");
    }
}
