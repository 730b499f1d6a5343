/*
 * Draws each row as padded text: options get a filled or hollow circle by selection and a tap
 * handler, and the switch row writes its state into its title.
 */
package unnamed;

import java.util.List;

/**
 * Stands in for the settings list's row composables (renamed): a section header, a choice among
 * options (each a tappable row, the selected one marked) and a switch row.
 */
public final class SettingsSections {
    public static void header(String title, Composer composer, int changed) {
        MaterialText.b(title, Mod.padding(null, 20f, 16f, 20f, 4f), new br().a, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, (ComposerImpl) composer, 0, 0, 0);
    }

    public static void choice(String title, List options, Object selected, SelectionHandler label, SelectionHandler onSelect, Composer composer, int changed) {
        MaterialText.b(title, Mod.padding(null, 20f, 8f, 20f, 0f), 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, (ComposerImpl) composer, 0, 0, 0);
        for (Object option : options) {
            composer.startGroup(-1, option);
            String text = (option.equals(selected) ? "\u25c9 " : "\u25cb ") + label.apply(option);
            MaterialText.b(text, Mod.padding(Mod.clickable(null, true, (ClickCallback) () -> onSelect.apply(option)), 32f, 6f, 20f, 6f),
                    0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, (ComposerImpl) composer, 0, 0, 0);
            composer.endGroup(false);
        }
    }

    public static void switchRow(String title, boolean checked, SelectionHandler onChange, Composer composer, int changed) {
        MaterialText.b(title + (checked ? "  [on]" : "  [off]"), Mod.padding(Mod.toggleable(null, checked, true, (kotlin.jvm.functions.Function1<Object, Object>) onChange::apply), 20f, 8f, 20f, 8f),
                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 0, 0, 0);
    }
}
