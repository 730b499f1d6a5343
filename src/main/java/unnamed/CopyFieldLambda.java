package unnamed;

/** The copy fields: kind 0 Cc, 1 Bcc. */
public final class CopyFieldLambda extends FormLambda {
    public final DraftComposeViewModel viewModel;
    public final InputOptions options;
    public final StateHolder text;
    public final StateHolder toTag;
    public final byte kind;

    public CopyFieldLambda(DraftComposeViewModel viewModel, InputOptions options, StateHolder text, StateHolder toTag, byte kind) {
        this.viewModel = viewModel;
        this.options = options;
        this.text = text;
        this.toTag = toTag;
        this.kind = kind;
    }

    @Override
    void compose(Toggle composer) {
        if (kind == 0) {
            recipientField(composer, text, viewModel.getCcField(), toTag, "cc");
        } else {
            recipientField(composer, text, viewModel.getBccField(), toTag, "bcc");
        }
    }
}
