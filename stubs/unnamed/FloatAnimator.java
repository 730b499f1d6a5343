package unnamed;

/** Stands in for Compose's animateDpAsState: the target at once (no animation runs here). */
public final class FloatAnimator {
    public static ComposeState animateFloat(float target, MotionSpec spec, Toggle composer) {
        return ComposeUiHelper.rememberState(new FloatValue(target), composer);
    }
}
