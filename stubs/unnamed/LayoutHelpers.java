package unnamed;

/** Stands in for foundation's padding modifiers and materialize under SettingsScreen's names. */
public final class LayoutHelpers {
    private LayoutHelpers() {}

    /** padding(PaddingValues). */
    public static UiModifier align(PointerScope scope, InsetValues insets) {
        return Mod.padding(Mod.EMPTY, insets.left, insets.top, insets.right, insets.bottom);
    }

    /** padding(horizontal, vertical); bit 2 of defaults leaves vertical at 0. */
    public static Mod padding(PointerScope scope, float horizontal, float vertical, int defaults) {
        return paddingHorizontal(scope, horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    public static Mod paddingAll(PointerScope scope, float all) {
        return Mod.padding(Mod.EMPTY, all, all, all, all);
    }

    /** padding(horizontal, vertical). */
    public static Mod paddingHorizontal(PointerScope scope, float horizontal, float vertical) {
        return Mod.padding(Mod.EMPTY, horizontal, vertical, horizontal, vertical);
    }

    public static Mod withLocal(Toggle composer, Object modifier) {
        return Mod.of(modifier);
    }
}
