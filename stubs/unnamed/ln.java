package unnamed;

/** Stands in for the composer under a second renamed name (MessageContent); see Composer. */
public abstract class ln extends ComposerImpl {
    protected ln(ComposeHostView host) {
        super(host);
    }
}
