package unnamed;

/**
 * Stands in for Material3's Typography; ThemeTypography and s43 are the same object under the
 * member names their callers use.
 */
public class TypeScale {
    public final TextStyling headline = new ww2(24.0f, FontWeight.h);
    public final TextStyling caption = new ww2(12.0f, FontWeight.h);
    public final TextStyling subtitle = new ww2(14.0f, FontWeight.h);
    public final TextStyling smallStyle = caption;
}
