/*
 * Captures every argument of one renderLabelItem call so the composition can re-run that call by
 * itself: invoke passes them back unchanged with the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** renderLabelItem's restart. */
public final class LabelItemRestart implements Function2 {
    private final String label;
    private final ImageVector icon;
    private final boolean selected;
    private final int count;
    private final Function0 onClick;
    private final int changed;

    public LabelItemRestart(String label, ImageVector icon, boolean selected, int count, Function0 onClick, int changed) {
        this.label = label;
        this.icon = icon;
        this.selected = selected;
        this.count = count;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // this.changed is the first call's stored flags, not the invoke argument, with bit 1 set
        // as restart lambdas do.
        SystemLabels.renderLabelItem(label, icon, selected, count, onClick, (ComposerImpl) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
