package unnamed;

/**
 * Stands in for Material3's type-scale tokens (renamed, in the tokens' name order): a-c body
 * large/medium/small, d-f display, g-i headline, j-l label, m-o title.
 */
public final class v43 {
    public static final ww2 a = new ww2(16.0f, FontWeight.h);
    public static final ww2 b = ww2.body;
    public static final ww2 c = new ww2(12.0f, FontWeight.h);
    public static final ww2 d = new ww2(57.0f, FontWeight.h);
    public static final ww2 e = new ww2(45.0f, FontWeight.h);
    public static final ww2 f = new ww2(36.0f, FontWeight.h);
    public static final ww2 g = new ww2(32.0f, FontWeight.h);
    public static final ww2 h = new ww2(28.0f, FontWeight.h);
    public static final ww2 i = new ww2(24.0f, FontWeight.h);
    public static final ww2 j = new ww2(14.0f, FontWeight.i);
    public static final ww2 k = new ww2(12.0f, FontWeight.i);
    public static final ww2 l = new ww2(11.0f, FontWeight.i);
    public static final ww2 m = new ww2(22.0f, FontWeight.h);
    public static final ww2 n = new ww2(16.0f, FontWeight.i);
    public static final ww2 o = new ww2(14.0f, FontWeight.i);
}
