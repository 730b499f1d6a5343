package unnamed;

/** Stands in for Compose's materialize, padding(PaddingValues) and LazyColumn under MailComposable's names (see UiKit). */
public final class ModifierHelpers {
    public static Modifier pointerModifier(Composer composer, Object modifier) {
        return Mod.of(modifier);
    }

    /** Modifier.padding(paddingValues). */
    public static Mod modifierFor(Object modifier, InsetPadding padding) {
        InsetValues p = (InsetValues) padding;
        return Mod.padding(modifier, p.left, p.top, p.right, p.bottom);
    }

    /** LazyColumn(modifier, …, content): content (a Function1) declares the items. */
    public static void lazyList(Object modifier, Object state, Object padding, Object reverse, Object arrangement, Object alignment, boolean flag,
                                Object fling, Object content, Composer composer, int changed, int defaults) {
        Nodes.lazyColumn(composer, modifier, AlignmentValue.TOP_START, -1f, content);
    }
}
