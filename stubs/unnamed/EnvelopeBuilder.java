package unnamed;

/** Stands in for okhttp's Response.Builder: the body to build with. */
public final class EnvelopeBuilder {
    public Body body;

    public Envelope build() {
        return new Envelope(body);
    }
}
