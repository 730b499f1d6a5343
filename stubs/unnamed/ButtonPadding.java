package unnamed;

/** Stands in for Compose's PaddingValues under this name. */
public final class ButtonPadding extends ScaffoldPadding {
    public ButtonPadding(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
