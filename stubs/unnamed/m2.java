package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for a renamed holder of material-icons caches: y is the HideImage icon once built; l an empty composable. */
public final class m2 {
    public static ImageVector y;

    /** An empty composable (a dialog's default content). */
    public static final Function2 l = (composer, changed) -> kotlin.Unit.INSTANCE;

    private m2() {
    }
}
