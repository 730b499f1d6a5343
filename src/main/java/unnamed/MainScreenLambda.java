/*
 * Four-argument callback that reads the current ScreenState from owner and renders
 * MainScreens.mainContent with two remembered callbacks: one built from owner, one from app, prefs
 * and dispatcher.
 */
package unnamed;

import app.dradetra.DradeTraApp;

public final class MainScreenLambda implements QuadFunction {
    public final ScreenModel owner;
    public final DradeTraApp app;
    public final CoroutineResult prefs;
    public final ClickCallback dispatcher;

    public MainScreenLambda(ScreenModel owner, DradeTraApp app, CoroutineResult prefs, ClickCallback dispatcher) {
        this.owner = owner;
        this.app = app;
        this.prefs = prefs;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Only the third argument is used, as the composer.
        Toggle composer = (Toggle) p3;
        ScreenModel owner = this.owner;
        ScreenState state = (ScreenState) owner.state.getValue();

        // Remembered callbacks are recreated only when their captured values change.
        boolean ownerChanged = composer.changedInstance(owner);
        Object ownerCallback = composer.rememberedValue();
        EmptyMarker empty = ComposerDefaults.EMPTY;
        // A new ModelCallback is built when owner differs from the last call or when nothing is
        // stored yet, which is the EMPTY marker.
        if (ownerChanged || ownerCallback == empty) {
            ownerCallback = new ModelCallback(owner, (byte) 2);
            composer.updateRememberedValue(ownerCallback);
        }
        ClickCallback ownerAction = (ClickCallback) ownerCallback;

        DradeTraApp app = this.app;
        boolean appChanged = composer.changedInstance(app);
        CoroutineResult prefs = this.prefs;
        // Bitwise | rather than || makes every change check run, even once an earlier one returns
        // true.
        boolean changed = appChanged | composer.changedInstance(prefs);
        ClickCallback dispatcher = this.dispatcher;
        // dispatcher is checked with changed, while app and prefs use changedInstance.
        boolean anyChanged = changed | composer.changed(dispatcher);
        Object appCallback = composer.rememberedValue();
        // Any change among app, prefs and dispatcher rebuilds the AppCallback, so it always
        // captures the current three.
        if (anyChanged || appCallback == empty) {
            appCallback = new AppCallback(app, prefs, dispatcher, (byte) 11);
            composer.updateRememberedValue(appCallback);
        }

        MainScreens.mainContent(state, ownerAction, (ClickCallback) appCallback, composer, 0);
        return UnitResult.INSTANCE;
    }
}
