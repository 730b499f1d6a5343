package unnamed;

/** Stands in for Material3's Button: a clickable box around its content. */
public final class Buttons {
    private Buttons() {}

    public static void Button(ClickCallback onClick, ComposeState content, Object modifier, boolean enabled, Object shape, Object colors,
                              Object elevation, Object border, Object contentPadding, Toggle composer, int changed, int defaults) {
        a92.k(onClick, modifier, enabled, colors, null, content, composer, changed, defaults);
    }
}
