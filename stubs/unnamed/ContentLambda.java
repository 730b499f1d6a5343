package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stands in for Compose's ComposableLambdaImpl: a remembered composable lambda whose body (a
 * Function2 of composer and flags, or a Function3 or Function4 with one or two more arguments first) runs in its own
 * group keyed by key. Its body is replaced on each pass, so it always runs the latest captures.
 */
public class ContentLambda implements ComposeState, ComposableLambda, Function2, Function3, Function4, ContentSlot {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ContentLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** rememberComposableLambda: the lambda kept in the next slot, with its body brought up to date. */
    public static ContentLambda remember(int key, Object block, Object composer) {
        Composer c = (Composer) composer;
        Object slot = c.nextSlot();
        if (slot instanceof ContentLambda) {
            ((ContentLambda) slot).block = block;
            return (ContentLambda) slot;
        }
        ContentLambda lambda = new ContentLambda(key, true, block);
        c.writeSlot(lambda);
        return lambda;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startGroup(key);
        Object result = ((Function2) block).invoke(composer, changed);
        c.endGroup(false);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startGroup(key);
        Object result = ((Function3) block).invoke(p1, composer, changed);
        c.endGroup(false);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startGroup(key);
        Object result = ((Function4) block).invoke(p1, p2, composer, changed);
        c.endGroup(false);
        return result;
    }

    @Override
    public Object render(Object p1, Object composer, Object changed) {
        return invoke(p1, composer, changed);
    }
}
