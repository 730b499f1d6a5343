package unnamed;

import app.dradetra.MainActivity;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's composable lambdas, a kind byte picking the body:
 * 19 the themed body: the nav host of the current generation (a new generation composes a new one);
 * 20 buildNavHost's restart with its flags and callback.
 */
public final class ContentWrapper implements Function2 {
    public final byte kind;
    public final MainActivity activity;
    public final DestinationState destinationState;
    public final int changed;
    public final Callback callback;

    public ContentWrapper(MainActivity activity, DestinationState destinationState, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.destinationState = destinationState;
        this.changed = 0;
        this.callback = null;
    }

    public ContentWrapper(byte kind, int changed, MainActivity activity, Callback callback) {
        this.kind = kind;
        this.activity = activity;
        this.destinationState = null;
        this.changed = changed;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Toggle composer = (Toggle) p1;
        if (kind == 20) {
            activity.buildNavHost(callback, composer, changed | 1);
            return UnitResult.INSTANCE;
        }
        // A movable group keyed by the generation: a new generation leaves the old host's state.
        composer.beginMovableGroup(-1056377632, destinationState.generation.getValue());
        activity.buildNavHost(destinationState, composer, 0);
        composer.endReplaceGroup(false);
        return UnitResult.INSTANCE;
    }
}
