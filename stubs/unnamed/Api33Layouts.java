package unnamed;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

/** Stands in for Compose text's StaticLayoutFactory33: the line break style and word style. */
public final class Api33Layouts {
    public static void apply(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
    }
}
