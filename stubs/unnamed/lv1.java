package unnamed;

/** Stands in for Compose's PaddingValues (renamed): start, top, end, bottom in dp. */
public final class lv1 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public lv1(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
