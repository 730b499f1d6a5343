package unnamed;

/** A numeric policy of floats and packed longs (the zero spec PolicyHolder implements). */
public interface FloatPolicy {
    long toLongZero(float f);

    float zeroFloat();

    float zeroFloatPair(float f, float f1);

    float zeroFloatWithLong(float f, long v);

    float zeroInterpolate(float f, float f1, long v);
}
