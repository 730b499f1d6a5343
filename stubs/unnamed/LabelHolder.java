package unnamed;

/** Stands in for Compose text's TransformedText: the shown text and its offset mapping. */
public final class LabelHolder {
    public final AnnotatedText spanned;
    public final DefaultLabelStyle mapping;

    public LabelHolder(AnnotatedText spanned, DefaultLabelStyle mapping) {
        this.spanned = spanned;
        this.mapping = mapping;
    }
}
