package unnamed;

/** Stands in for a renamed Compose holder: V materialize, B rememberCoroutineScope, g LaunchedEffect, padding (Z, Y, b0), clickable (u), the Delete icon (H). */
public final class i20 {
    public static ci1 V(Composer composer, Object modifier) {
        return Mod.of(modifier);
    }

    public static s00 B(Composer composer) {
        return Effects.scope(composer);
    }

    public static void g(Object block, Composer composer, Object key) {
        Effects.launched(key, block, composer);
    }

    /** Icons.Outlined.Delete (art missing). */
    public static bv0 H() {
        return bv0.placeholder("Outlined.Delete");
    }

    /** padding(all) */
    public static ci1 X(Object modifier, float all) {
        return Mod.padding(modifier, all, all, all, all);
    }

    /** padding(horizontal, vertical); mask bit 1 drops horizontal, bit 2 vertical. */
    public static ci1 Z(Object modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        return Mod.padding(modifier, h, v, h, v);
    }

    public static ci1 Y(Object modifier, float horizontal, float vertical) {
        return Mod.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** padding(start, top, end, bottom); mask bits 1..8 drop each. */
    public static ci1 b0(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return Mod.padding(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    /** clickable(enabled, onClickLabel, role, onClick); mask bit 1 leaves enabled on. */
    public static ci1 u(Object modifier, boolean enabled, Object role, Object onClick, int defaults) {
        return Mod.clickable(modifier, (defaults & 1) != 0 || enabled, onClick);
    }
}
