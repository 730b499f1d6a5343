package unnamed;

/** Stands in for Material3's ColorScheme (the light baseline); br is the same object under its short names. */
public class Palette extends TextContext {
    public final long highlight = og1.c(0xFF6750A4L);
    public final long muted = og1.c(0xFF49454FL);
    public final long hintColor = muted;
    public final long alertColor = og1.c(0xFFB3261EL);
}
