package unnamed;

import java.util.function.BiConsumer;

/** Stands in for the joining collector's accumulator (renamed): adds a text to the joiner. */
public final class eo2 implements BiConsumer<Object, Object> {
    @Override
    public void accept(Object joiner, Object text) {
        ((go2) joiner).joiner.add((CharSequence) text);
    }
}
