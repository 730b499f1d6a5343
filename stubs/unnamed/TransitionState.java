package unnamed;

/** Stands in for Compose animation's enter/exit transition pair with its timing. */
public final class TransitionState {
    public final Side enter;
    public final Side exit;
    public final Timing timing;

    public TransitionState(Side enter, Side exit, Timing timing) {
        this.enter = enter;
        this.exit = exit;
        this.timing = timing;
    }

    public static final class Side {
        public final TransitionData transition;

        public Side(TransitionData transition) {
            this.transition = transition;
        }
    }

    public static final class Timing {
        public final long delayMillis;

        public Timing(long delayMillis) {
            this.delayMillis = delayMillis;
        }
    }
}
