package unnamed;

/** Stands in for Compose's CompositionLocal as MailboxScreen names it (see LocalKey). */
public class CompositionKey extends LocalKey {
    public CompositionKey(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
