package unnamed;

/** Material3's Icon (MaterialIcon.a) under the name ActionHandler uses. */
public final class IconGlyph {
    public static void show(Object icon, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        MaterialIcon.a(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
