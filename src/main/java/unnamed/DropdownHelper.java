package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The thread list's progress items: p before the first page is read, q while an empty folder
 * loads, r while the next page loads.
 */
public final class DropdownHelper {
    public static final ContentLambda p = progress(1);
    public static final ContentLambda q = progress(2);
    public static final ContentLambda r = progress(3);

    private DropdownHelper() {
    }

    private static ContentLambda progress(int key) {
        return new ContentLambda(key, false, (Function3) (scope, composer, changed) -> {
            LinearProgress.b(SizeModifiers.a, 0L, 0L, 0, 0f, (Composer) composer, 6);
            return Unit.INSTANCE;
        });
    }
}
