package unnamed;

import java.util.Collections;

import androidx.lifecycle.ViewModelProvider;

import app.dradetra.DradeTraApp;
import app.dradetra.MainActivity;

/**
 * The start's lambdas, a kind byte picking the body:
 * 1 the sign-in launcher's result: the address to sign in (null when none was picked), handed to grantAccess;
 * 2 the route graph: "welcome" (the welcome screen), "main" (the mailbox screens), compose, "outbox", "settings" and "search";
 * 3 the "main" route's content, which opens the thread the activity's intent asks for.
 */
public final class StartupLambda implements Action, QuadFunction {
    public final byte kind;
    public final StateHolder items;
    public final CoroutineResult scope;
    public final StateHolder pending;
    public final DradeTraApp app;
    public final ComposeValue launcher;
    public final Action onNavigate;
    public final NavHostState hostState;
    public final Callback callback;
    public final MainActivity activity;
    public final AppNavigator navigator;

    public StartupLambda(StateHolder items, CoroutineResult scope, StateHolder pending, DradeTraApp app, ComposeValue launcher, Action onNavigate, byte kind) {
        this(kind, items, scope, pending, app, launcher, onNavigate, null, null, null, null);
    }

    public StartupLambda(NavHostState hostState, DradeTraApp app, CoroutineResult scope, Callback callback, MainActivity activity, AppNavigator navigator, byte kind) {
        this(kind, null, scope, null, app, null, null, hostState, callback, activity, navigator);
    }

    private StartupLambda(byte kind, StateHolder items, CoroutineResult scope, StateHolder pending, DradeTraApp app, ComposeValue launcher, Action onNavigate,
            NavHostState hostState, Callback callback, MainActivity activity, AppNavigator navigator) {
        this.kind = kind;
        this.items = items;
        this.scope = scope;
        this.pending = pending;
        this.app = app;
        this.launcher = launcher;
        this.onNavigate = onNavigate;
        this.hostState = hostState;
        this.callback = callback;
        this.activity = activity;
        this.navigator = navigator;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 2) {
            AppNavigator graph = (AppNavigator) value;
            graph.route("welcome", hostState.content);
            graph.route("main", new StartupLambda(hostState, app, scope, callback, activity, navigator, (byte) 3));
            graph.route(ComposeScreen.ROUTE, new ComposeScreen(graph));
            graph.route("outbox", new OutboxScreen(graph));
            graph.route("settings", new SettingsRoute(graph));
            graph.route("search", new SearchRoute(graph));
            return UnitResult.INSTANCE;
        }
        String email = (String) value;
        if (email != null) {
            items.setValue(Collections.singletonList(email));
            pending.setValue(null);
            CoroutineBuilders.launch(scope, null, null, (s, c) -> GrantAccessContinuationKt.grantAccess(app, email, launcher, pending, (SelectionHandler) onNavigate, (kotlin.coroutines.Continuation) c), 3);
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // The "main" route: its model keeps the entry's MailViewModel and the screen shown.
        // It is kept with the entry, so the screen shown stays while other routes are on top.
        ScreenModelHolder holder = new ViewModelProvider((BackStackEntry) entry).get(ScreenModelHolder.class);
        if (holder.model == null) {
            holder.model = new ScreenModel(new ViewModelProvider((BackStackEntry) entry).get(MailViewModel.class), navigator);
        }
        MainScreens.openPending(holder.model, activity.pendingOpen, (Toggle) composer);
        return new MainScreenLambda(holder.model, app, this.scope, callback).invoke(scope, entry, composer, changed);
    }
}
