package unnamed;

/** Stands in for the boxed content colour that Material3's LocalContentColor gives (value is the colour; also Typography). */
public final class ScaleHolder extends Typography {
    public final long value;

    public ScaleHolder(long value) {
        super(value);
        this.value = value;
    }
}
