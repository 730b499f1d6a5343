package unnamed;

/** Stands in for Compose's TextStyle: a font size in sp and a weight (ww2 and TextAppearance are the same). */
public class TextStyling {
    public final float fontSize;
    public final FontWeight weight;

    public TextStyling(float fontSize, FontWeight weight) {
        this.fontSize = fontSize;
        this.weight = weight;
    }
}
