/*
 * Holds an icon's painter, description, modifier, color and flags, and when invoked with a Toggle
 * as its first argument draws that icon through IconComposables.icon, ignoring the second argument
 * and returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableWrapper implements Function2 {
    public final IconPainter image;
    public final String description;
    public final Modifier modifier;
    public final long color;
    public final int flags;

    public ComposableWrapper(IconPainter image, String description, Modifier modifier, long color, int flags) {
        this.image = image;
        this.description = description;
        this.modifier = modifier;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Toggle toggle = (Toggle) p1;
        // Bit 1 is forced on in the stored flags before they are converted, whatever the caller
        // packed into them.
        int updateChangedFlags = ResourceLookup.updateChangedFlags(this.flags | 1);
        IconComposables.icon(this.image, this.description, this.modifier, this.color, toggle, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
