package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Stands in for Material3's navigation drawer: f rememberDrawerState, c ModalNavigationDrawer
 * (the screen, with the drawer sheet over it while open), d NavigationDrawerItem (icon, label and
 * badge in a clickable row, highlighted when selected).
 */
public final class ln1 {
    public static ca0 f(ComposerImpl composer) {
        Object state = composer.nextSlot();
        if (state == EmptyValue.INSTANCE) {
            state = new ca0();
            composer.writeSlot(state);
        }
        return (ca0) state;
    }

    public static void c(Object drawerContent, Object modifier, ca0 drawerState, boolean gesturesEnabled, long scrimColor, Object content, ComposerImpl composer, int changed) {
        boolean open = drawerState.c();
        Widgets.open(composer, Widgets.BOX, modifier);
        View screen = Widgets.open(composer, Widgets.BOX, null);
        // While open, the screen is hidden here, unlike Material3, which keeps it visible under a
        // scrim; gesturesEnabled and scrimColor are ignored.
        screen.setVisibility(open ? View.GONE : View.VISIBLE);
        Widgets.content(content, composer);
        composer.endGroup(true);
        if (open) {
            composer.startGroup(1);
            View sheet = Widgets.open(composer, Widgets.BOX, null);
            sheet.setBackgroundColor(BoxedColor.argb(new br().G));
            Widgets.content(drawerContent, composer);
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.startGroup(2);
            composer.endGroup(false);
        }
        composer.endGroup(true);
    }

    public static void d(Object label, boolean selected, Object onClick, Object modifier, Object icon, Object badge, Object shape, Object colors, ComposerImpl composer, int changed) {
        View row = Widgets.open(composer, Widgets.ROW, modifier);
        row.setSelected(selected);
        // The shape and colors arguments are ignored in this stub, unlike Material3, which applies
        // them to the item.
        row.setBackgroundColor(selected ? BoxedColor.argb(new br().H) : 0);
        Widgets.onClick(row, onClick, true);
        Widgets.content(icon, composer);
        Widgets.content(label, composer);
        Widgets.content(badge, composer);
        composer.endGroup(true);
    }
}
