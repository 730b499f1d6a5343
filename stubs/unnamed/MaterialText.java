/*
 * Unlike Material3's Text, font size, letter spacing, line height, overflow, soft wrap and minimum
 * lines are dropped, and c keeps only span colours.
 */
package unnamed;

/**
 * Stands in for Material3's Text: a TextView with the text, colour, weight, maximum lines and
 * style given (TextViews, Label, TextHelpers and TextComponents are the same call).
 */
public final class MaterialText {
    public static void b(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object decoration, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, int minLines, Object style, ComposerImpl composer, int changed, int changed1, int defaults) {
        Widgets.text(composer, text, modifier, color, fontWeight, maxLines, style);
    }

    /** The AnnotatedString form: the text with its span colours, weight and maximum lines. */
    public static void c(ld text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, long lineHeight, int overflow,
                         boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style, ComposerImpl composer, int changed) {
        android.widget.TextView view = (android.widget.TextView) Widgets.open(composer, Widgets.TEXT, modifier);
        android.text.SpannableString spanned = new android.text.SpannableString(text.g);
        if (text.f != null) {
            for (Object range : text.f) {
                kd r = (kd) range;
                if (r.a instanceof SpanStyle && ((SpanStyle) r.a).color != 0L) {
                    spanned.setSpan(new android.text.style.ForegroundColorSpan(BoxedColor.argb(((SpanStyle) r.a).color)), r.b, r.c, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        view.setText(spanned);
        view.setTextColor(color != 0L ? BoxedColor.argb(color) : composer.host.contentColor);
        boolean bold = fontWeight instanceof FontWeight && ((FontWeight) fontWeight).weight >= 600;
        view.setTypeface(android.graphics.Typeface.DEFAULT, bold ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        // This ellipsizes whenever maxLines is positive, while Compose does so only under
        // TextOverflow.Ellipsis.
        if (maxLines > 0) {
            view.setMaxLines(maxLines);
            view.setEllipsize(android.text.TextUtils.TruncateAt.END);
        }
        composer.endGroup(true);
    }
}
