package unnamed;

import android.view.View;

/** Stands in for Compose UI's Dialog: its content in a box over the screen; back dismisses it (lg2.a). */
public final class ComposeDialog {
    public static void c(Object onDismissRequest, DialogProperties properties, Object content, ComposerImpl composer, int changed) {
        lg2.a(true, onDismissRequest, composer, 0, 0);
        View box = Widgets.open(composer, Widgets.BOX, null);
        box.setBackgroundColor(BoxedColor.argb(new br().G));
        // A dialog is drawn, and takes touches, above the content beside it.
        box.setElevation(24f);
        Widgets.content(content, composer);
        composer.endGroup(true);
    }
}
