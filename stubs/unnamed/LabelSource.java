package unnamed;

/** Stands in for Compose's AnnotatedString made of plain text. */
public final class LabelSource extends AnnotatedText {
    public LabelSource(String text) {
        super(text, null);
    }
}
