/*
 * Draws a plain text: kind 1 replays a renderLabelText call with its stored flags, and any other
 * kind shows label directly with MaterialText.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 0: a drawer item's label text; kind 1: renderLabelText's restart. */
public final class LabelTextContent implements Function2 {
    private final String label;
    private final int changed;
    private final byte kind;

    public LabelTextContent(String label, byte kind) {
        // The short constructor stores zero flags, which only the kind 1 path reads.
        this(label, 0, kind);
    }

    public LabelTextContent(String label, int changed, byte kind) {
        this.label = label;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 1) {
            SystemLabels.renderLabelText(label, (ComposerImpl) composer, this.changed | 1);
        } else {
            MaterialText.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, (ComposerImpl) composer, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
