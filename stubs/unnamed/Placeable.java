package unnamed;

import android.view.View;

/** Stands in for Compose's Placeable (renamed): the measured size (f, g); place puts it in its parent. */
public class Placeable {
    public int f;
    public int g;
    public final View view;
    int x;
    int y;
    boolean placed;

    public Placeable(View view, int width, int height) {
        this.view = view;
        this.f = width;
        this.g = height;
    }

    public final void place(int x, int y) {
        this.x = x;
        this.y = y;
        placed = true;
    }
}
