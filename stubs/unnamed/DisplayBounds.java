package unnamed;

import android.graphics.Rect;

/** Stands in for androidx.window's WindowMetrics: window bounds and density. */
public final class DisplayBounds {
    public final RectBounds bounds;
    public final float density;

    public DisplayBounds(RectBounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public DisplayBounds(Rect bounds, float density) {
        this(new RectBounds(bounds), density);
    }
}
