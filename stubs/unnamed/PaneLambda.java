package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for the snackbar host's item lambda: the content (a composable of one argument) for its item. */
public final class PaneLambda implements Function2 {
    private final ComposeState content;
    private final Recipient item;

    public PaneLambda(ComposeState content, Recipient item, byte kind) {
        this.content = content;
        this.item = item;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.render(item, composer, 0);
    }
}
