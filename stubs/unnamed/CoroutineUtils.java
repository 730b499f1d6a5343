package unnamed;

/** Stands in for the compose bar's icon content (a ComposableSingletons lambda): the Send icon, "Send" as its text. */
public final class CoroutineUtils {
    public static final ComposeState icon = new ContentLambda(-1208365331, false, (kotlin.jvm.functions.Function2) (composer, changed) -> {
        uu0.a(bv0.placeholder("AutoMirrored.Filled.Send"), "Send", null, 0L, (Composer) composer, 48, 12);
        return kotlin.Unit.INSTANCE;
    });

    private CoroutineUtils() {}
}
