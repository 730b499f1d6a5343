package unnamed;

/** Stands in for Compose's SpanStyle (renamed): the colour is what the stand-in draws. */
public final class om2 implements hd {
    public final long color;

    public om2(long color, long fontSize, Object fontWeight, Object fontStyle, Object synthesis, Object fontFamily, String featureSettings,
               long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList, long background,
               Object decoration, Object shadow, int defaults) {
        this.color = color;
    }
}
