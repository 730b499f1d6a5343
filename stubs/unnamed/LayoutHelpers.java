package unnamed;

import android.view.View;

/**
 * Stands in for foundation helpers under SettingsScreen's names: padding forms, Dp, materialize,
 * and LazyColumn (sheet), whose view keeps its ListPosition up to date as it scrolls and lays out.
 */
public final class LayoutHelpers {
    /** Each list view's position state, as its latest pass gave it. */
    private static final java.util.Map<View, ListPosition> positions = new java.util.WeakHashMap<>();

    public static UiModifier align(Object modifier, InsetValues insets) {
        return Mod.padding(modifier, insets.left, insets.top, insets.right, insets.bottom);
    }

    public static UiModifier padding(Object modifier, float horizontal, float vertical, int mask) {
        return Mod.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static UiModifier paddingHorizontal(Object modifier, float horizontal, float vertical) {
        return Mod.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static UiModifier paddingAll(Object modifier, float all) {
        return Mod.padding(modifier, all, all, all, all);
    }

    public static SizeSpec dpSize(float dp) {
        return new SizeSpec(dp);
    }

    public static UiModifier withLocal(Composer composer, Object modifier) {
        return Mod.of(modifier);
    }

    /** LazyColumn(modifier, state, contentPadding, …, content): content (a Function1) declares the items. */
    public static void sheet(Object modifier, ListPosition state, SizeSpec contentPadding, Object reverse, Object arrangement, Object alignment,
                             boolean flag, Object fling, Object content, Composer composer, int changed, int defaults) {
        Object items = content instanceof SelectionHandler ? (kotlin.jvm.functions.Function1<Object, Object>) ((SelectionHandler) content)::apply : content;
        View list = Nodes.lazyColumn(composer, modifier, AlignmentValue.TOP_START, -1f, items);
        list.setOnScrollChangeListener((v, x, y, oldX, oldY) -> state.update(v));
        // The list view outlives a pass: its layout listener is added once and reads the latest pass's state.
        if (positions.put(list, state) == null) {
            list.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> positions.get(v).update(v));
        }
    }
}
