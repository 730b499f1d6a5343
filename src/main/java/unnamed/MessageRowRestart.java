/*
 * Keeps every argument of one showMessageRow call, so the same row can be drawn again with
 * identical values whenever its scope restarts. Only the composer is supplied fresh.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** showMessageRow's restart. */
public final class MessageRowRestart implements Function2 {
    private final EmailAddress message;
    private final boolean selected;
    private final boolean showId;
    private final Function0 onButton;
    private final ChainableModifier modifier;
    private final int defaults;

    public MessageRowRestart(EmailAddress message, boolean selected, boolean showId, Function0 onButton, ChainableModifier modifier, int defaults) {
        this.message = message;
        this.selected = selected;
        this.showId = showId;
        this.onButton = onButton;
        this.modifier = modifier;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the saved flags each time and the other bits are unchanged: 6 is passed
        // as 7.
        MailUiHelpers.showMessageRow(message, selected, showId, onButton, modifier, (ComposerImpl) composer, defaults | 1);
        return Unit.INSTANCE;
    }
}
