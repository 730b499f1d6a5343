package unnamed;

import java.util.function.BinaryOperator;

/** Stands in for the joining collector's combiner (renamed): merges two joiners. */
public final class fo2 implements BinaryOperator<Object> {
    @Override
    public Object apply(Object a, Object b) {
        ((go2) a).joiner.merge(((go2) b).joiner);
        return a;
    }
}
