package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.functions.Function2;

/** The restart block of PolicyHolder.drawIcon. */
public final class IconUpdate implements Function2 {
    private final int changed;
    private final PolicyHolder holder;
    private final Drawable drawable;

    public IconUpdate(byte kind, int changed, PolicyHolder holder, Drawable drawable) {
        this.changed = changed;
        this.holder = holder;
        this.drawable = drawable;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        holder.drawIcon(drawable, (Toggle) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
