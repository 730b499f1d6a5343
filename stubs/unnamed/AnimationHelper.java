package unnamed;

/** Stands in for Compose's animateColorAsState: the target colour at once (no animation runs here). */
public final class AnimationHelper {
    public static ComposeState animateColor(long target, MotionSpec spec, Toggle composer) {
        return ComposeUiHelper.rememberState(new ColorValue(target), composer);
    }
}
