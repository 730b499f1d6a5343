package unnamed;

/** Material3's Icon (uu0.a) under the name ComposableWrapper replays. */
public final class IconComposables {
    public static void icon(IconPainter image, String description, Modifier modifier, long color, Toggle composer, int changed) {
        uu0.a(image, description, modifier, color, composer, changed, 0);
    }
}
