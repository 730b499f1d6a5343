/*
 * Draws a label chip's text through MailUiHelpers.categoryName, given both the label's id and its
 * stored name, so the text shown is whichever that helper picks for the id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 8: a label chip's text (the label's display name). */
public final class LabelContentLambda implements Function2 {
    private final LabelEntry label;

    public LabelContentLambda(LabelEntry label, byte kind) {
        this.label = label;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MaterialText.b(MailUiHelpers.categoryName(label.id, label.name), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, (ComposerImpl) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
