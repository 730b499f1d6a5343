package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** showAvatar's restart. */
public final class AvatarRestart implements Function2 {
    private final String name;
    private final String email;
    private final float size;
    private final ChainableModifier modifier;
    private final int changed;
    private final int defaults;

    public AvatarRestart(String name, String email, float size, ChainableModifier modifier, int changed, int defaults) {
        this.name = name;
        this.email = email;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MailUiHelpers.showAvatar(name, email, size, modifier, (ComposerImpl) composer, this.changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
