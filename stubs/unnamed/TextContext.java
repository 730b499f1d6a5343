package unnamed;

/** Stands in for Material3's ColorScheme (Palette) as a text field's colours are cached on it. */
public class TextContext {
    public ComponentColors cachedStyle;
}
