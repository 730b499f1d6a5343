package unnamed;

/** Material3's Icon (MaterialIcon.a) under the name ComposableWrapper replays. */
public final class IconComposables {
    public static void icon(IconPainter image, String description, Modifier modifier, long color, Toggle composer, int changed) {
        MaterialIcon.a(image, description, modifier, color, composer, changed, 0);
    }
}
