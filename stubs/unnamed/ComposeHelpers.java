package unnamed;

/** Stands in for MailComposable's helpers: the Inbox icon getter and rememberComposableLambda. */
public final class ComposeHelpers {
    public static ImageVector inboxIcon() {
        return wd3.d0();
    }

    public static ContentLambda composableLambda(int key, Object block, Composer composer) {
        return ContentLambda.remember(key, block, composer);
    }
}
