package unnamed;

/** Stands in for Compose's SpanStyle (renamed): the colour is what the stand-in draws. */
public final class SpanStyle implements hd {
    public final long color;

    public SpanStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object synthesis, Object fontFamily, String featureSettings,
               long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList, long background,
               Object decoration, Object shadow, int defaults) {
        this.color = color;
    }
}
