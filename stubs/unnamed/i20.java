package unnamed;

/** Stands in for a renamed Compose holder: V materialize, B rememberCoroutineScope, g LaunchedEffect, padding (Z, Y, b0), clickable (u), the Delete icon (H). */
public final class i20 {
    public static ChainableModifier V(Composer composer, Object modifier) {
        return Mod.of(modifier);
    }

    public static kotlinx.coroutines.CoroutineScope B(Composer composer) {
        return Effects.scope(composer);
    }

    public static void g(Object block, Composer composer, Object key) {
        Effects.launched(key, block, composer);
    }

    /** Icons.Outlined.Delete (art missing). */
    public static ImageVector H() {
        return ImageVector.placeholder("Outlined.Delete");
    }

    /** Modifier.padding(horizontal, vertical), $default form. */
    public static ChainableModifier Z(Object modifier, float horizontal, float vertical, int mask) {
        return Mod.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static ChainableModifier Y(Object modifier, float horizontal, float vertical) {
        return Mod.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** Modifier.padding(start, top, end, bottom), $default form. */
    public static ChainableModifier b0(Object modifier, float start, float top, float end, float bottom, int mask) {
        return Mod.padding(modifier, start, top, end, bottom);
    }

    /** Modifier.clickable(enabled, label, onClick), $default form (enabled defaults to true). */
    public static ChainableModifier u(Object modifier, boolean enabled, String label, Object onClick, int mask) {
        return Mod.clickable(modifier, (mask & 1) != 0 || enabled, onClick);
    }

    /** Modifier.padding(all). */
    public static ChainableModifier X(Object modifier, float all) {
        return Mod.padding(modifier, all, all, all, all);
    }

    /** Modifier.padding(paddingValues). */
    public static ChainableModifier W(Object modifier, ScaffoldPadding padding) {
        return Mod.padding(modifier, padding.left, padding.top, padding.right, padding.bottom);
    }

    /** LazyColumn(modifier, …, content): content (a Function1) declares the items. */
    public static void i(Object modifier, Object state, Object padding, Object reverse, Object arrangement, Object alignment, boolean flag,
                         Object fling, Object content, Composer composer, int changed, int defaults) {
        Nodes.lazyColumn(composer, modifier, AlignmentValue.TOP_START, -1f, content);
    }
}
