package unnamed;

/** PaddingValues under SettingsScreen's name (jv1 is the class). */
public final class InsetValues extends jv1 {
    public InsetValues(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
