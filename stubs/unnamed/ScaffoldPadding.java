package unnamed;

/** Stands in for Compose's PaddingValues (InsetPadding is the same), as a Scaffold hands it to its content. */
public class ScaffoldPadding {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ScaffoldPadding(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
