/*
 * Composes the selection bar's trailing actions: MailComposable kind 3 draws the action buttons,
 * then a More button toggles the menu state. While that state is true, one extra button is shown
 * that closes the menu and runs onChangeLabels through SheetItemClick.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Kind 2: the selection bar's actions: the action buttons (MailComposable 3), then More, whose
 * menu holds "Change labels".
 */
public final class SelectionBarActions implements Function3 {
    private final Function0 onChangeLabels;
    private final LabelFilter filter;
    private final Function2 action;
    private final MutableState menu;

    public SelectionBarActions(Function0 onChangeLabels, LabelFilter filter, Function2 action, MutableState menu, byte kind) {
        this.onChangeLabels = onChangeLabels;
        this.filter = filter;
        this.action = action;
        this.menu = menu;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        new MailComposable(action, filter, menu, (byte) 3).invoke(scope, c, 0);
        IconButtonComposable.k((ClickCallback) () -> {
            // Flips the shared menu state, so a second tap on More hides the menu again; the
            // stored value must already be a Boolean.
            menu.setValue(!(Boolean) menu.getValue());
            return Unit.INSTANCE;
        }, null, true, null, null, new ActionHandler((byte) 26), c, 0, 0);
        if ((Boolean) menu.getValue()) {
            // The group keeps the composer's slots consistent when the optional button appears or
            // disappears between recompositions.
            c.startGroup(-1);
            IconButtonComposable.k(new SheetItemClick(onChangeLabels, menu, (byte) 29), null, true, null, null, new ActionHandler((byte) 27), c, 0, 0);
            c.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
