package unnamed;

/** Material3's Text under OutcomeContent's name (MaterialText.b is the one implementation). */
public final class TextHelper {
    private TextHelper() {}

    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object decoration, long lineHeight,
                            int overflow, boolean softWrap, int maxLines, int minLines, Object style, Toggle composer, int changed, int changed1, int defaults) {
        MaterialText.b(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
