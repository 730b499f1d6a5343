/*
 * Adapts MailboxScreen's drawer column to a two-argument composable lambda: the constructor builds
 * one MailboxScreen from the states and callbacks, and each invoke renders it in a column scope.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The main screen's drawer sheet: MailboxScreen's column of app name, labels, outbox and settings. */
public final class DrawerSheetContent implements Function2 {
    private final MailboxScreen drawer;

    public DrawerSheetContent(MailViewModel viewModel, CoroutineScope scope, ca0 drawerState, Function0 onOutboxClick, Function0 onSettingsClick, MutableState accounts, MutableState folder, MutableState account, MutableState outbox, MutableState labels) {
        // Each argument must also implement the app's own interface it is cast to; one that does
        // not throws ClassCastException here, at construction, not at first render.
        drawer = new MailboxScreen(viewModel, (CoroutineResult) scope, drawerState, (ClickCallback) onOutboxClick, (ClickCallback) onSettingsClick,
                (StateHolder) accounts, (StateHolder) folder, (StateHolder) account, (StateHolder) outbox, (StateHolder) labels);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return drawer.render(ColumnContentScope.INSTANCE, composer, changed);
    }
}
