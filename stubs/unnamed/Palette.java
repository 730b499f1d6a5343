package unnamed;

/**
 * Stands in for Material3's ColorScheme (the light or dark baseline, as ThemeHost sets dark); br is
 * the same object under its short names.
 */
public class Palette extends TextContext {
    /** Whether the theme shown is dark: each new scheme takes its colours from it. */
    public static volatile boolean dark;

    public final long highlight = og1.c(dark ? 0xFFD0BCFFL : 0xFF6750A4L);
    public final long muted = og1.c(dark ? 0xFFCAC4D0L : 0xFF49454FL);
    public final long hintColor = muted;
    public final long alertColor = og1.c(0xFFB3261EL);
}
