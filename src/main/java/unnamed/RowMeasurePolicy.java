/*
 * Measure policy in which every child is measured with the same constraints. The layout size is
 * the largest child f by the largest child g. Each intrinsic query (a, b, d, e) returns the
 * maximum of the matching child intrinsic, or 0 with no children. Measuring also writes the size
 * into sizeHolder's state, packed into one long. Once receiver.u() has been true, only passes
 * where it is true update that stored size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.MapsKt;

public final class RowMeasurePolicy implements vg1 {
    /**
     * Set the first time receiver.u() is true during measure and never cleared in this class.
     */
    public boolean lookaheadMeasured;
    public final tc sizeHolder;

    public RowMeasurePolicy(tc sizeHolder) {
        this.sizeHolder = sizeHolder;
    }

    @Override // unnamed.vg1
    public final int a(IntrinsicMeasureScope intrinsicMeasureScope, List list, int extent) {
        if (list.isEmpty()) {
            return 0;
        }
        int max = ((Measurable) list.get(0)).g(extent);
        int last = list.size() - 1;
        // With a single child the loop is skipped and the first value is returned. Otherwise it
        // runs from index 1 to last inclusive.
        if (1 <= last) {
            int index = 1;
            while (true) {
                int next = ((Measurable) list.get(index)).g(extent);
                if (max < next) {
                    max = next;
                }
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        return max;
    }

    @Override // unnamed.vg1
    public final int b(IntrinsicMeasureScope intrinsicMeasureScope, List list, int extent) {
        if (list.isEmpty()) {
            return 0;
        }
        int max = ((Measurable) list.get(0)).Y(extent);
        int last = list.size() - 1;
        if (1 <= last) {
            int index = 1;
            while (true) {
                int next = ((Measurable) list.get(index)).Y(extent);
                if (max < next) {
                    max = next;
                }
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        return max;
    }

    @Override // unnamed.vg1
    public final MeasureResult c(MeasureScope receiver, List list, long constraints) {
        // The state holder is read once, and this pass writes the packed size to it below.
        gw1 flexibleBoxMeasurementHelper = this.sizeHolder.a;
        // Placeables keep the children's order and go to the placement block.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        int width = 0;
        int height = 0;
        for (int index = 0; index < size; index++) {
            Placeable placeable = ((Measurable) list.get(index)).e(constraints);
            // Children measured as 40 by 10 and 20 by 30 give a layout of 40 by 30.
            width = Math.max(width, placeable.f);
            height = Math.max(height, placeable.g);
            arrayList.add(placeable);
        }
        // Width in the high 32 bits, height in the low 32 bits.
        if (receiver.u()) {
            this.lookaheadMeasured = true;
            // For 40 by 30 the stored value is (40L << 32) | 30 = 171798691870. The mask stops a
            // negative height from filling the high bits.
            flexibleBoxMeasurementHelper.setValue(new wy0(((long) width << 32) | (height & 4294967295L)));
        } else if (!this.lookaheadMeasured) {
            flexibleBoxMeasurementHelper.setValue(new wy0(((long) width << 32) | (height & 4294967295L)));
        }
        yb placementBlock = new yb(arrayList, (byte) 1);
        // Reports the maximum width and height with an empty map and a yb wrapping the placeables.
        return receiver.l0(width, height, MapsKt.emptyMap(), placementBlock);
    }

    @Override // unnamed.vg1
    public final int d(IntrinsicMeasureScope intrinsicMeasureScope, List list, int extent) {
        if (list.isEmpty()) {
            return 0;
        }
        int max = ((Measurable) list.get(0)).b0(extent);
        int last = list.size() - 1;
        if (1 <= last) {
            int index = 1;
            while (true) {
                int next = ((Measurable) list.get(index)).b0(extent);
                if (max < next) {
                    max = next;
                }
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        return max;
    }

    @Override // unnamed.vg1
    public final int e(IntrinsicMeasureScope intrinsicMeasureScope, List list, int extent) {
        if (list.isEmpty()) {
            return 0;
        }
        int max = ((Measurable) list.get(0)).R(extent);
        int last = list.size() - 1;
        if (1 <= last) {
            int index = 1;
            while (true) {
                int next = ((Measurable) list.get(index)).R(extent);
                if (max < next) {
                    max = next;
                }
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        return max;
    }
}
