package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 0: a drawer item's badge (the count, when there is one); kind 1: the selection bar's title (how many are selected). */
public final class CountText implements Function2 {
    private final int count;
    private final byte kind;

    public CountText(int count, byte kind) {
        this.count = count;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 1 || count > 0) {
            MaterialText.b(String.valueOf(count), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, (ComposerImpl) composer, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
