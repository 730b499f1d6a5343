package unnamed;

/** Stands in for Compose UI's LocalAccessibilityManager (nothing provides one here: null). */
public final class HandleLocals {
    public static final LocalKey current = new LocalKey(null, (byte) 0);
}
