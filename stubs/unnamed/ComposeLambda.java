package unnamed;

/** Compose's ComposableLambda under SettingsScreen's name (a ContentLambda). */
public class ComposeLambda extends ContentLambda {
    public ComposeLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
