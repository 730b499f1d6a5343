package unnamed;

import java.util.List;

/**
 * Stands in for Compose's MeasurePolicy (renamed): c measures the children (Measurables, qg1)
 * under packed constraints; a, b, d and e answer intrinsic sizes (min/max width for a height,
 * min/max height for a width).
 */
public interface vg1 {
    wg1 c(xg1 scope, List list, long constraints);

    default int a(ez0 scope, List list, int height) {
        int max = 0;
        for (Object m : list) {
            max = Math.max(max, ((qg1) m).g(height));
        }
        return max;
    }

    default int b(ez0 scope, List list, int width) {
        int max = 0;
        for (Object m : list) {
            max = Math.max(max, ((qg1) m).Y(width));
        }
        return max;
    }

    default int d(ez0 scope, List list, int height) {
        int max = 0;
        for (Object m : list) {
            max = Math.max(max, ((qg1) m).b0(height));
        }
        return max;
    }

    default int e(ez0 scope, List list, int width) {
        int max = 0;
        for (Object m : list) {
            max = Math.max(max, ((qg1) m).R(width));
        }
        return max;
    }
}
