package unnamed;

import java.util.Map;

/** Stands in for Compose's MeasureScope (renamed): u() is the lookahead flag, l0 builds the result. */
public interface MeasureScope extends IntrinsicMeasureScope {
    boolean u();

    MeasureResult l0(int width, int height, Map alignmentLines, Object placement);
}
