package unnamed;

/** Stands in for Compose helpers under MailComposable's names: the Inbox icon getter and rememberComposableLambda. */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static bv0 inboxIcon() {
        return InboxIcons.inbox();
    }

    public static ContentLambda composableLambda(int key, Object block, Toggle composer) {
        return ContentLambda.remember(key, block, composer);
    }
}
