package unnamed;

/** Material3's Text (MaterialText.b) under the name some callers use. */
public final class Label {
    /**
     * Unlike Material3's Text, font size, letter spacing, decoration, line height, overflow,
     * softWrap and minLines are dropped here.
     */
    public static void show(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object decoration, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        Widgets.text(composer, text, modifier, color, fontWeight, maxLines, style);
    }
}
