package unnamed;

/** Stands in for Compose animation's Transition.Segment. */
public interface TransitionScope {
    boolean isTransition(Object from, Object to);
}
