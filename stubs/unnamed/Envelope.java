package unnamed;

/** Stands in for okhttp's Response as far as it is used here: its body, copied through a builder. */
public final class Envelope {
    public final Body body;

    public Envelope(Body body) {
        this.body = body;
    }

    public EnvelopeBuilder toBuilder() {
        EnvelopeBuilder builder = new EnvelopeBuilder();
        builder.body = body;
        return builder;
    }
}
