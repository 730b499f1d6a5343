package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Stands in for Compose UI's Modifier.semantics (renamed): the properties' content description becomes the View's. */
public final class pg2 {
    public static ChainableModifier a(Object modifier, boolean mergeDescendants, Function1 properties) {
        String[] description = new String[1];
        zg2 receiver = (key, value) -> {
            if (key == wg2.contentDescription) {
                description[0] = String.valueOf(((List<?>) value).get(0));
            }
        };
        properties.invoke(receiver);
        return description[0] == null ? Mod.of(modifier) : Mod.tag(modifier, description[0]);
    }
}
