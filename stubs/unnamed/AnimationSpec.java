package unnamed;

/** Stands in for Compose animation's FiniteAnimationSpec. This renderer does not animate, so it carries no curve. */
public interface AnimationSpec {
}
