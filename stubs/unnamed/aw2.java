package unnamed;

/**
 * Stands in for Material3's Text: a TextView with the text, colour, weight, maximum lines and
 * style given (TextViews, Label, TextHelpers and TextComponents are the same call).
 */
public final class aw2 {
    public static void b(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object decoration, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, int minLines, Object style, ln0 composer, int changed, int changed1, int defaults) {
        Widgets.text(composer, text, modifier, color, fontWeight, maxLines, style);
    }
}
