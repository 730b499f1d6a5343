/*
 * Maps enter and exit transition inputs to animation values for a TransitionState, with variant
 * choosing one of three mappings. Variant 0 turns an EnterExitState into a DelayValue, variant 1
 * picks an animation value for the current transition direction, and other variants return an
 * animation spec. Each instance is a one-argument lambda, created through either constructor; the
 * one taking a long fixes variant 0.
 */
package unnamed;

public final class TransitionSpecProvider extends Lambda implements SelectionHandler {
    public final byte variant;
    public final TransitionState state;

    public TransitionSpecProvider(TransitionState transitionState, long j) {
        super(1);
        this.variant = 0;
        this.state = transitionState;
    }

    @Override
    public final Object apply(Object obj) {
        AnimationSpec animationSpec;
        switch (this.variant) {
            case 0: {
                EnterExitState enterExitState = (EnterExitState) obj;
                TransitionState transitionState = this.state;
                long delay = 0;
                // PostExit takes its delay from the state's timing.delayMillis; other accepted
                // states keep a delay of 0.
                if (enterExitState == EnterExitState.PostExit) {
                    TransitionData transitionData = transitionState.exit.transition;
                    delay = transitionState.timing.delayMillis;
                } else {
                    TransitionData transitionData = transitionState.exit.transition;
                    int ordinal = enterExitState.ordinal();
                    // Ordinals 0 to 2 give a zero delay; any other non-PostExit state is reported
                    // and yields null instead of a DelayValue.
                    if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                        Diagnostics.reportUnexpected();
                        return null;
                    }
                }
                return new DelayValue(delay);
            }
            case 1: {
                Object value = null;
                TransitionScope transitionScope = (TransitionScope) obj;
                // Entering (PreEnter to Visible) reads the enter animation and leaving (Visible to
                // PostExit) reads the exit one. Any other pair, a null animation or a null value
                // falls back to defaultValue.
                if (transitionScope.isTransition(EnterExitState.PreEnter, EnterExitState.Visible)) {
                    Animation animation = this.state.enter.transition.animation;
                    if (animation != null) {
                        value = animation.value;
                    }
                } else if (transitionScope.isTransition(EnterExitState.Visible, EnterExitState.PostExit)) {
                    Animation animation = this.state.exit.transition.animation;
                    if (animation != null) {
                        value = animation.value;
                    }
                } else {
                    value = TransitionDefaults.defaultValue;
                }
                return value == null ? TransitionDefaults.defaultValue : value;
            }
            default: {
                // Every branch returns defaultSpec, so the result is the same for any transition
                // direction.
                TransitionScope transitionScope = (TransitionScope) obj;
                if (transitionScope.isTransition(EnterExitState.PreEnter, EnterExitState.Visible)) {
                    animationSpec = TransitionDefaults.defaultSpec;
                } else if (transitionScope.isTransition(EnterExitState.Visible, EnterExitState.PostExit)) {
                    TransitionData transitionData = this.state.exit.transition;
                    animationSpec = TransitionDefaults.defaultSpec;
                } else {
                    animationSpec = TransitionDefaults.defaultSpec;
                }
                return animationSpec;
            }
        }
    }

    /**
     * variant picks the mapping in apply: 0 and 1 have their own cases, and any other value takes
     * the default branch.
     */
    public TransitionSpecProvider(TransitionState transitionState, byte variant) {
        super(1);
        this.variant = variant;
        this.state = transitionState;
    }
}
