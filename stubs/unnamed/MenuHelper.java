package unnamed;

import android.view.ViewGroup;

/**
 * Stands in for the layout of foundation's SelectionContainer: a box holding the children and the
 * selection handles (SegmentedControlContent kind 2), whose texts then register with the manager.
 */
public final class MenuHelper {
    private MenuHelper() {
    }

    public static void show(SelectionContainer manager, ComposeState children, UiComposer composer, int changed) {
        ViewGroup box = (ViewGroup) Widgets.open(composer, Widgets.BOX, null);
        manager.coordinates = box;
        new SegmentedControlContent(children, manager).invoke(composer, 0);
        composer.endGroup(true);
        manager.register(box);
    }
}
