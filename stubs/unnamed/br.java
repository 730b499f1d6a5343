package unnamed;

/**
 * Palette under its short names: a primary, b onPrimary, j tertiary, q onSurface, s
 * onSurfaceVariant, G surfaceContainerHigh, H secondaryContainer.
 */
public final class br extends Palette {
    public final long a = highlight;
    public final long b = og1.c(dark ? 0xFF381E72L : 0xFFFFFFFFL);
    public final long j = og1.c(0xFF7D5260L);
    public final long q = og1.c(dark ? 0xFFE6E0E9L : 0xFF1D1B20L);
    public final long s = muted;
    public final long G = og1.c(dark ? 0xFF2B2930L : 0xFFECE6F0L);
    public final long H = og1.c(dark ? 0xFF4A4458L : 0xFFE8DEF8L);
    /** error */
    public final long w = og1.c(0xFFB3261EL);
}
