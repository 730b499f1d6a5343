package unnamed;

import java.util.List;

/**
 * Stands in for Compose's MeasurePolicy (renamed): c measures the children (Measurables, Measurable)
 * under packed constraints; a, b, d and e answer intrinsic sizes (min/max width for a height,
 * min/max height for a width).
 */
public interface vg1 {
    MeasureResult c(MeasureScope scope, List list, long constraints);

    default int a(IntrinsicMeasureScope scope, List list, int height) {
        int max = 0;
        for (Object m : list) {
            max = Math.max(max, ((Measurable) m).g(height));
        }
        return max;
    }

    default int b(IntrinsicMeasureScope scope, List list, int width) {
        int max = 0;
        for (Object m : list) {
            max = Math.max(max, ((Measurable) m).Y(width));
        }
        return max;
    }

    default int d(IntrinsicMeasureScope scope, List list, int height) {
        int max = 0;
        for (Object m : list) {
            max = Math.max(max, ((Measurable) m).b0(height));
        }
        return max;
    }

    default int e(IntrinsicMeasureScope scope, List list, int width) {
        int max = 0;
        for (Object m : list) {
            max = Math.max(max, ((Measurable) m).R(width));
        }
        return max;
    }
}
