/*
 * Renders one thread through MailUiHelpers.showMessageRow and decides what a tap means from the
 * shared selection: with nothing selected it opens the thread, otherwise it runs the same select
 * action as the row's other gestures.
 */
package unnamed;

import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A thread list row. A long press, the row's button, or a tap while threads are selected, selects
 * its thread; otherwise a tap opens it.
 */
public final class ThreadListRow implements Function2 {
    private final EmailAddress thread;
    private final Pair key;
    private final MailViewModel viewModel;
    private final MutableState selection;
    private final Function1 onOpen;

    public ThreadListRow(EmailAddress thread, Pair key, MailViewModel viewModel, MutableState selection, Function1 onOpen, MutableState folder) {
        this.thread = thread;
        this.key = key;
        this.viewModel = viewModel;
        this.selection = selection;
        this.onOpen = onOpen;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // select calls viewModel.toggleLabel with this row's thread.
        Function0 select = () -> {
            viewModel.toggleLabel(thread);
            return Unit.INSTANCE;
        };
        Function0 onTap = () -> ((Set) selection.getValue()).isEmpty() ? onOpen.invoke(thread) : select.invoke();
        // A new Pair of the key's two parts is looked up, so the Set must hold Pairs equal by
        // value, as kotlin.Pair's equals compares both parts.
        boolean selected = ((Set) selection.getValue()).contains(new Pair(key.getFirst(), key.getSecond()));
        MailUiHelpers.showMessageRow(thread, selected, false, select, Mod.clickable(ModifierCompanion.a, true, onTap, select), (ComposerImpl) composer, 48);
        return Unit.INSTANCE;
    }
}
