package unnamed;

import android.text.StaticLayout;

/** Stands in for Compose text's StaticLayoutFactory28: fallback fonts' line spacing is used. */
public final class Api28Layouts {
    public static void apply(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }
}
