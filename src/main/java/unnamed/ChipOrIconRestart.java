package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart of showChip (label first) or of showLabeledIcon (icon first). */
public final class ChipOrIconRestart implements Function2 {
    private final Object first;
    private final Object second;
    private final String subtitle;
    private final Object last;
    private final int changed;
    private final int defaults;

    public ChipOrIconRestart(Object first, Object second, String subtitle, Object last, int changed, int defaults) {
        this.first = first;
        this.second = second;
        this.subtitle = subtitle;
        this.last = last;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (first instanceof String) {
            MailUiHelpers.showChip((String) first, (ImageVector) second, subtitle, (Function0) last, (ComposerImpl) composer, this.changed | 1, defaults);
        } else {
            MailUiHelpers.showLabeledIcon((ImageVector) first, (String) second, subtitle, (ChainableModifier) last, (ComposerImpl) composer, this.changed | 1, defaults);
        }
        return Unit.INSTANCE;
    }
}
