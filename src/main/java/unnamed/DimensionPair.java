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
        if (obj != null && (obj instanceof DimensionPair)) {
            DimensionPair other = (DimensionPair) obj;
            // Equality depends only on primary, which matches hashCode. Pairs that differ only in
            // secondary compare equal.
            if (x70.b(0.0f, 0.0f) && x70.b(0.0f, 0.0f) && x70.b(0.0f, 0.0f) && x70.b(this.primary, other.primary) && x70.b(0.0f, 0.0f)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.primary) * 31;
    }
}
