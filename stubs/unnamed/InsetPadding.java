package unnamed;

/** PaddingValues under MailComposable's name (jv1 is the class). */
public final class InsetPadding extends jv1 {
    public InsetPadding(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
