package unnamed;

/** Stands in for Compose's materialize under MailComposable's names (see UiKit). */
public final class ModifierHelpers {
    public static Modifier pointerModifier(Composer composer, Object modifier) {
        return Mod.of(modifier);
    }

    /** padding(PaddingValues) (UiKit.scopeModifier is the same). */
    public static Mod modifierFor(PointerScope scope, jv1 padding) {
        return Mod.of(UiKit.scopeModifier(scope, padding));
    }

    /** LazyColumn(modifier, ..., content): content (a Function1 of LazyItems) declares the items. */
    public static void lazyList(Modifier modifier, Object state, Object contentPadding, Object reverse, Object arrangement, Object alignment,
                                boolean userScroll, Object fling, kotlin.jvm.functions.Function1 content, Toggle composer, int changed, int defaults) {
        Nodes.lazyColumn(composer, modifier, AlignmentValue.TOP_START, -1f, content);
    }
}
