/*
 * Draws one row of a lazy list. Given a list scope and an index, it takes the message at that
 * index from items and passes it to MailUiHelpers.showMessageRow with two callbacks that the
 * composer keeps across recompositions. The swipe flag passed on is true only while swipeEnabled
 * is set and expandedState currently holds true.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LabelItemContent implements Function4 {
    public final List items;
    public final boolean swipeEnabled;
    public final MessageActions actions;
    public final Function1 onClick;
    public final MutableState expandedState;

    public LabelItemContent(List items, boolean swipeEnabled, MessageActions actions, Function1 onClick, MutableState expandedState) {
        this.items = items;
        this.swipeEnabled = swipeEnabled;
        this.actions = actions;
        this.onClick = onClick;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemId = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        ComposerImpl c = (ComposerImpl) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // A parameter is compared only when the caller left its bits in changed clear. The item
        // scope then adds 4 if changed and 2 if not, and index adds 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (c.f(itemId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= c.d(index) ? 32 : 16;
        }

        // Under the 0x93 mask the body may be skipped only when both parameters read as unchanged
        // (2 and 16) and bit 0x80 of changed is set, which gives 146.
        if (c.N(dirty & 1, (dirty & 0x93) != 146)) {
            EmailAddress message = (EmailAddress) items.get(index);
            c.W(-716304197);
            boolean isTrue = swipeEnabled && (Boolean) expandedState.getValue();
            MessageActions actions = this.actions;
            boolean actionsChanged = c.h(actions) | c.h(message);
            Object startSlot = c.K();
            ve empty = dw.a;
            // The start callback is rebuilt when actions or the message differ from the last
            // composition, or when the slot still holds the empty sentinel dw.a. Otherwise the
            // stored one is reused.
            if (actionsChanged || startSlot == empty) {
                startSlot = new ThreadRowCallback(actions, message, (byte) 3);
                c.g0(startSlot);
            }

            Function0 onStartSwipe = (Function0) startSlot;
            Function1 onClick = this.onClick;
            boolean clickChanged = c.f(onClick) | c.h(message);
            Object clickSlot = c.K();
            // Keyed the same way on onClick and the message. This callback becomes the click
            // handler of the modifier built by i20.u.
            if (clickChanged || clickSlot == empty) {
                clickSlot = new ThreadRowCallback(onClick, message, (byte) 4);
                c.g0(clickSlot);
            }

            Function0 onMarkRead = (Function0) clickSlot;
            MailUiHelpers.showMessageRow(message, false, isTrue, onStartSwipe, i20.u(ModifierCompanion.a, false, null, onMarkRead, 15), c, 48);
            c.p(false);
        } else {
            c.Q();
        }

        return Unit.INSTANCE;
    }
}
