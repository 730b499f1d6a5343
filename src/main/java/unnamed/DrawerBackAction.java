package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/** Kind 0: back while the drawer is open closes it. */
public final class DrawerBackAction implements ClickCallback {
    private final ca0 drawer;

    public DrawerBackAction(CoroutineScope scope, ca0 drawer, byte kind) {
        this.drawer = drawer;
    }

    @Override
    public Object invoke() {
        drawer.close();
        return Unit.INSTANCE;
    }
}
