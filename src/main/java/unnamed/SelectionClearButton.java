/*
 * Draws the selection bar's navigation slot as one icon button with ActionHandler kind 6 as its
 * content. onClear is passed directly as the click, so the caller decides what clearing does.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Kind 0: the selection bar's navigation icon (Clear), which runs onClear. */
public final class SelectionClearButton implements Function2 {
    private final Function0 onClear;

    public SelectionClearButton(Function0 onClear, byte kind) {
        this.onClear = onClear;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        IconButtonComposable.k(onClear, null, true, null, null, new ActionHandler((byte) 6), (ComposerImpl) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
