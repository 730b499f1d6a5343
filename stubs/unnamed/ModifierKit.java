package unnamed;

/** Stands in for Compose's materialize and padding modifiers under MailboxScreen's names (see UiKit, Mod). */
public final class ModifierKit {
    public static UiModifier materialize(Composer composer, Object modifier) {
        return Mod.of(modifier);
    }

    public static UiModifier paddingAll(Object modifier, float all) {
        return Mod.padding(modifier, all, all, all, all);
    }

    /**
     * The mask is ignored here, unlike Compose's default-argument form, which gives 0 dp to sides
     * the mask marks as omitted.
     */
    public static UiModifier paddingSymmetric(Object modifier, float horizontal, float vertical, int mask) {
        return Mod.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static UiModifier paddingSides(Object modifier, float start, float top, float end, float bottom, int mask) {
        return Mod.padding(modifier, start, top, end, bottom);
    }

    public static UiModifier paddingEach(Object modifier, float start, float top, float end, float bottom) {
        return Mod.padding(modifier, start, top, end, bottom);
    }
}
