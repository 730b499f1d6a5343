package unnamed;

import kotlin.Unit;

/** Kind 21: a chip's default click, which does nothing. */
public final class NoOpClick implements dm0 {
    public NoOpClick(byte kind) {
    }

    @Override
    public Object a() {
        return Unit.INSTANCE;
    }
}
