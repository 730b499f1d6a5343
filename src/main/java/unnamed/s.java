package unnamed;

/** Merged composable contents; kind 5: a thread row's star, filled when the thread is starred. */
public final class s implements sm0 {
    public final EmailAddress message;
    public final byte kind;

    public s(EmailAddress message, byte kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object f(Object obj, Object flags) {
        ln0 composer = (ln0) obj;
        uu0.a(bv0.placeholder(message.starred ? "Filled.Star" : "Outlined.StarBorder"), message.starred ? "Starred" : "Not starred", null,
                message.starred ? g43.q(composer).j : g43.q(composer).s, (Composer) composer, 0, 0);
        return z53.a;
    }
}
