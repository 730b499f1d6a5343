package unnamed;

/** Stands in for a renamed Compose holder: rememberComposableLambda (q0), and the Inbox icon getter (d0). */
public final class wd3 {
    public static ContentLambda q0(int key, Object block, ComposerImpl composer) {
        return ContentLambda.remember(key, block, composer);
    }

    /** Icons.Outlined.Inbox (art missing). */
    public static ImageVector d0() {
        return ImageVector.placeholder("Outlined.Inbox");
    }
}
