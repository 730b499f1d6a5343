package unnamed;

import android.graphics.Rect;

/** Stands in for androidx.window's Bounds: a rectangle's edges. */
public final class RectBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public RectBounds(Rect rect) {
        left = rect.left;
        top = rect.top;
        right = rect.right;
        bottom = rect.bottom;
    }
}
