package unnamed;

/** Material3's Icon (uu0.a) under the name ActionHandler uses. */
public final class IconGlyph {
    public static void show(Object icon, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        uu0.a(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
