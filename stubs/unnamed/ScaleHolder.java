package unnamed;

/** Stands in for the boxed content colour that Material3's LocalContentColor gives (value is the colour). */
public final class ScaleHolder {
    public final long value;

    public ScaleHolder(long value) {
        this.value = value;
    }
}
