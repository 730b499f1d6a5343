package unnamed;

/** Stands in for a ComposableSingletons content under MailComposable's name: the compose screen's button icon (Back; see ActionHandler). */
public final class CoroutineUtils {
    public static final ComposeState icon = new ComposeLambda(-7, new ActionHandler((byte) 20));
}
