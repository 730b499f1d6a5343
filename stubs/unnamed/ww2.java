package unnamed;

/** TextStyling under its short name; body is the default text style. */
public final class ww2 extends TextAppearance {
    public static final ww2 body = new ww2(14.0f, FontWeight.h);

    public ww2(float fontSize, FontWeight weight) {
        super(fontSize, weight);
    }
}
