package unnamed;

/**
 * Merged composable contents. Kind 5: a thread row's star, filled when the thread is starred;
 * kind 17: an icon with no description (a drawer item's icon).
 */
public final class s implements sm0 {
    private final Object value;
    private final byte kind;

    public s(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        if (kind == 5) {
            EmailAddress message = (EmailAddress) value;
            uu0.a(bv0.placeholder(message.starred ? "Filled.Star" : "Outlined.StarBorder"), message.starred ? "Starred" : "Not starred", null,
                    message.starred ? g43.q((ln0) composer).j : g43.q((ln0) composer).s, (Composer) composer, 0, 0);
        } else {
            uu0.a(value, null, null, 0L, (Composer) composer, 48, 12);
        }
        return z53.a;
    }
}
