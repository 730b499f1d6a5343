/*
 * Holds the arguments of one renderLabelMenu call, the selected count, folder filter, clear and
 * change-labels callbacks and action, so the composition can redraw the selection bar alone by
 * calling it again with the same values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** renderLabelMenu's restart. */
public final class LabelMenuRestart implements Function2 {
    private final int count;
    private final LabelFilter filter;
    private final Function0 onClear;
    private final Function0 onChangeLabels;
    private final Function2 action;
    private final int changed;

    public LabelMenuRestart(int count, LabelFilter filter, Function0 onClear, Function0 onChangeLabels, Function2 action, int changed) {
        this.count = count;
        this.filter = filter;
        this.onClear = onClear;
        this.onChangeLabels = onChangeLabels;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument of invoke is ignored; the stored flags with bit 1 set are passed
        // instead.
        SystemLabels.renderLabelMenu(count, filter, onClear, onChangeLabels, action, (ComposerImpl) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
