/*
 * Adapts the row's two-argument content to the three-argument slot of a swipe row, dropping the
 * scope and calling it with the composer and changed flags 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 5: a swipe row's content: the row itself. */
public final class SwipeRowContent implements Function3 {
    private final ComposableLambda content;

    public SwipeRowContent(ComposableLambda content, byte kind) {
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
