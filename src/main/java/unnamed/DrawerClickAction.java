package unnamed;

import kotlin.Unit;

/**
 * Drawer actions: kinds 0 (Outbox) and 1 (Settings) close the drawer and run the callback; kind 2
 * (the top bar's menu button) opens the drawer.
 */
public final class DrawerClickAction implements ClickCallback {
    private final ClickCallback callback;
    private final MailActions drawer;
    private final byte kind;

    public DrawerClickAction(ClickCallback callback, CoroutineResult scope, MailActions drawer, byte kind) {
        this.callback = callback;
        this.drawer = drawer;
        this.kind = kind;
    }

    public DrawerClickAction(CoroutineResult scope, MailActions drawer, byte kind) {
        this(null, scope, drawer, kind);
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            drawer.open();
        } else {
            drawer.close();
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
