package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 21: a chip's default click, which does nothing. */
public final class NoOpClick implements Function0 {
    public NoOpClick(byte kind) {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
