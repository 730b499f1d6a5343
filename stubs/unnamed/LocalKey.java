package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for Compose's CompositionLocal. A value provided above (Locals.provide) wins;
 * otherwise kind 1 gives the host's Context, kind 2 its Resources, kind 3 the host view, and
 * kind 0 the value its default factory (a Function0) makes.
 */
public class LocalKey {
    public final Object defaultFactory;
    public final byte kind;

    public LocalKey(Object defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
        this.kind = kind;
    }

    public Object defaultValue(Composer composer) {
        switch (kind) {
            case 1:
                return composer.context();
            case 2:
                return composer.context().getResources();
            case 3:
                return composer.host;
            default:
                return defaultFactory == null ? null : ((Function0) defaultFactory).invoke();
        }
    }
}
