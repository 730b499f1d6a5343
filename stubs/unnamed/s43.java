package unnamed;

/** TypeScale under its short name: h titleMedium, j bodyLarge, k bodyMedium, m titleSmall, n bodySmall, o labelSmall. */
public final class s43 extends ThemeTypography {
    public final ww2 h = new ww2(16.0f, new hk0(500));
    public final ww2 j = new ww2(16.0f, hk0.h);
    public final ww2 k = ww2.body;
    public final ww2 m = new ww2(14.0f, new hk0(500));
    public final ww2 n = new ww2(12.0f, hk0.h);
    public final ww2 o = new ww2(11.0f, new hk0(500));
    public final ww2 l = new ww2(12.0f, hk0.h);
}
