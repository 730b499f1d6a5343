/*
 * Composes the content of an action button: an optional 18 dp icon followed by a 6 dp gap, then
 * the label.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Merged row contents; kind 4: an action's icon (when it has one) and its label. */
public final class ActionIcon implements Function3 {
    public final ImageVector icon;
    public final String label;
    public final byte kind;

    public ActionIcon(ImageVector icon, String label, byte kind) {
        this.icon = icon;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object obj, Object flags) {
        ComposerImpl composer = (ComposerImpl) obj;
        // With no icon, neither the icon nor the spacer is emitted, so the label starts at the
        // edge.
        if (icon != null) {
            MaterialIcon.a(icon, null, SizeModifiers.g(ModifierCompanion.a, 18.0f), 0L, (Composer) composer, 0, 0);
            SpacerNode.a((Composer) composer, SizeModifiers.k(6.0f));
        }
        MaterialText.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
