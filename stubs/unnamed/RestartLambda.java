package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart block of UiUtils.RecipientPane: composes it again with the same arguments. */
public final class RestartLambda implements Function2 {
    private final Recipient recipient;
    private final ChainableModifier modifier;
    private final ComposeState content;
    private final int changed;

    public RestartLambda(Recipient recipient, ChainableModifier modifier, ComposeState content, int changed, byte kind) {
        this.recipient = recipient;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Passes changed | 1 without updateChangedFlags, unlike Compose's restart blocks.
        UiUtils.RecipientPane(recipient, modifier, content, (Toggle) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
