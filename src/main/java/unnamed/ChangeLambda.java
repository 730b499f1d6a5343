package unnamed;

/** The compose form's edits: kind 0 sets the body; 1, 2 and 3 put a picked contact into To, Cc or Bcc. */
public final class ChangeLambda implements SelectionHandler, kotlin.jvm.functions.Function1<Object, Object> {
    public final DraftComposeViewModel viewModel;
    public final byte kind;

    public ChangeLambda(DraftComposeViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                viewModel.getBodyField().setValue((String) value);
                break;
            case 1:
                DraftComposeViewModel.Companion.addRecipient(viewModel.getToField(), (MailAddress) value);
                break;
            case 2:
                DraftComposeViewModel.Companion.addRecipient(viewModel.getCcField(), (MailAddress) value);
                break;
            default:
                DraftComposeViewModel.Companion.addRecipient(viewModel.getBccField(), (MailAddress) value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        return apply(value);
    }
}
