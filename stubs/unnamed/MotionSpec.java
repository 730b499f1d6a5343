package unnamed;

/** Stands in for Compose's AnimationSpec as Material3's motion scheme gives it. */
public interface MotionSpec {
}
