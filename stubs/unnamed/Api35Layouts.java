package unnamed;

import android.text.StaticLayout;

/** Stands in for Compose text's StaticLayoutFactory35: widths come from the advances, not the glyph bounds. */
public final class Api35Layouts {
    public static void apply(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
