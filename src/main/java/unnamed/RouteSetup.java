package unnamed;

import java.util.List;

import app.dradetra.DradeTraApp;

/**
 * The consent launcher's result (a SessionSource) for the address being signed in, the first of
 * items; its errors go to pending, and onNavigate follows a grant.
 */
public final class RouteSetup implements Action {
    public final CoroutineResult scope;
    public final StateHolder pending;
    public final StateHolder items;
    public final DradeTraApp app;
    public final Action onNavigate;

    public RouteSetup(CoroutineResult scope, StateHolder pending, StateHolder items, DradeTraApp app, Action onNavigate) {
        this.scope = scope;
        this.pending = pending;
        this.items = items;
        this.app = app;
        this.onNavigate = onNavigate;
    }

    @Override
    public Object invoke(Object result) {
        List addresses = (List) items.getValue();
        if (addresses.isEmpty()) {
            return UnitResult.INSTANCE;
        }
        CoroutineBuilders.launch(scope, null, null, new PermissionCoroutine((SessionSource) result, pending, app, (String) addresses.get(0), (SelectionHandler) onNavigate, null), 3);
        return UnitResult.INSTANCE;
    }
}
