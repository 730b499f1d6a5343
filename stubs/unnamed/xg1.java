package unnamed;

import java.util.Map;

/** Stands in for Compose's MeasureScope (renamed): u() is the lookahead flag, l0 builds the result. */
public interface xg1 extends ez0 {
    boolean u();

    wg1 l0(int width, int height, Map alignmentLines, Object placement);
}
