package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** Stands in for a drawBehind block that draws a Drawable over the canvas it is given. */
public final class IconSelection implements SelectionHandler {
    private final Drawable drawable;

    public IconSelection(Drawable drawable, byte kind) {
        this.drawable = drawable;
    }

    @Override
    public Object apply(Object canvas) {
        Canvas c = (Canvas) canvas;
        drawable.setBounds(0, 0, c.getWidth(), c.getHeight());
        drawable.draw(c);
        return kotlin.Unit.INSTANCE;
    }
}
