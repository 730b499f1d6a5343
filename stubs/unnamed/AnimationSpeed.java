package unnamed;

/** Stands in for Material3's MotionSchemeKeyTokens; each token is its own spec here (no animation runs). */
public enum AnimationSpeed implements MotionSpec {
    FastEffects, FastSpatial
}
