package unnamed;

/**
 * Stands in for Material3's Typography under its short name, built from its fifteen styles and
 * their fifteen emphasized copies (DefaultStateSupplier kind 13 is the default): h titleMedium,
 * j bodyLarge, k bodyMedium, l bodySmall, m labelLarge, n labelMedium, o labelSmall.
 */
public final class s43 extends ThemeTypography {
    public final ww2 h;
    public final ww2 j;
    public final ww2 k;
    public final ww2 l;
    public final ww2 m;
    public final ww2 n;
    public final ww2 o;

    public s43(ww2 displayLarge, ww2 displayMedium, ww2 displaySmall, ww2 headlineLarge, ww2 headlineMedium, ww2 headlineSmall, ww2 titleLarge, ww2 titleMedium, ww2 titleSmall, ww2 bodyLarge, ww2 bodyMedium, ww2 bodySmall, ww2 labelLarge, ww2 labelMedium, ww2 labelSmall,
            ww2 displayLargeEmphasized, ww2 displayMediumEmphasized, ww2 displaySmallEmphasized, ww2 headlineLargeEmphasized, ww2 headlineMediumEmphasized, ww2 headlineSmallEmphasized, ww2 titleLargeEmphasized, ww2 titleMediumEmphasized, ww2 titleSmallEmphasized, ww2 bodyLargeEmphasized, ww2 bodyMediumEmphasized, ww2 bodySmallEmphasized, ww2 labelLargeEmphasized, ww2 labelMediumEmphasized, ww2 labelSmallEmphasized) {
        this.h = titleMedium;
        this.j = bodyLarge;
        this.k = bodyMedium;
        this.l = bodySmall;
        this.m = labelLarge;
        this.n = labelMedium;
        this.o = labelSmall;
    }
}
