package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 5: a swipe row's positional threshold: 56 dp in pixels, at the captured density. */
public final class SwipeThreshold implements Function1 {
    private final ScreenDensity density;

    public SwipeThreshold(ScreenDensity density, byte kind) {
        this.density = density;
    }

    @Override
    public Object invoke(Object totalDistance) {
        return 56.0f * density.density;
    }
}
