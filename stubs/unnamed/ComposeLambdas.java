package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for rememberComposableLambda under SettingsScreen's name, and the settings rows' fixed
 * labels (ComposableSingletons; their texts are not in the files, so each says what its row does).
 */
public final class ComposeLambdas {
    public static final ComposeLambda NO_ICON = label(1, "Allow notifications");
    public static final ComposeLambda CONTEXT_BUTTON_CONTENT = label(2, "System notification settings");
    public static final ComposeLambda EMPTY_CONTENT = label(3, "Add account");
    public static final ComposeLambda CACHE_BUTTON_CONTENT = label(4, "Clear cached mail");
    public static final ComposeLambda ADD_ICON = label(5, "Use a real account");
    public static final ComposeLambda REMOVE_ICON = label(6, "Delete all local data");

    public static ContentLambda composable(int key, Object block, Composer composer) {
        return ContentLambda.remember(key, block, composer);
    }

    private static ComposeLambda label(int key, String text) {
        return new ComposeLambda(key, (Function2<Object, Object, Object>) (composer, changed) -> {
            MaterialText.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
