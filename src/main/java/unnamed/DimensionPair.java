/*
 * Immutable pair of float dimensions with value equality. equals compares both fields through
 * Dp.b, and hashCode combines Float.hashCode of each field using a factor of 31.
 */
package unnamed;

public final class DimensionPair {
    public final float primary;
    public final float secondary;

    public DimensionPair(float primary, float secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another DimensionPair can match, and since the class is final there are no
        // subclasses.
        if (obj != null && (obj instanceof DimensionPair)) {
            DimensionPair other = (DimensionPair) obj;
            // Equality compares primary and secondary, as hashCode hashes both.
            if (Dp.b(0.0f, 0.0f) && Dp.b(0.0f, 0.0f) && Dp.b(0.0f, 0.0f) && Dp.b(this.primary, other.primary) && Dp.b(this.secondary, other.secondary)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, primary 1 and secondary 2 give Float.hashCode(1f) * 31 +
        // Float.hashCode(2f), with int overflow wrapping silently.
        return Float.hashCode(this.primary) * 31 + Float.hashCode(this.secondary);
    }
}
