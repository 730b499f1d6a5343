package unnamed;

/** Stands in for Material3's FadeInFadeOutAnimationItem: a key and its content. */
public final class RecipientEntry {
    public final Recipient recipient;
    public final ComposeState content;

    public RecipientEntry(Recipient recipient, ComposeState content) {
        this.recipient = recipient;
        this.content = content;
    }
}
