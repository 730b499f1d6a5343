package unnamed;

/** Material3's IconButton under the name MailComposable uses: content first, then onClick. */
public final class IconButtons {
    public static void IconButton(Object content, Object onClick, Object modifier, Object colors, boolean enabled, Object interactionSource, Object shape,
                                  Toggle composer, int changed, int defaults) {
        IconButtonComposable.k(onClick, modifier, true, colors, interactionSource, content, composer, changed, defaults);
    }
}
