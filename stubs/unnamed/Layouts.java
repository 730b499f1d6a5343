/*
 * Turns a list of children and constraints into a size and a placement block that LayoutNode runs:
 * a box takes its largest child, and a line adds up main-axis sizes and gaps, then hands the space
 * left to weighted children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The foundation layouts' measure policies for the stand-in: a box (children stacked, placed by
 * alignment) and a column or row (children one after another on the main axis, shared by the
 * arrangement, weighted children taking what is left).
 */
public final class Layouts {
    public static final Box BOX = new Box(AlignmentValue.TOP_START, false);

    private Layouts() {
    }

    static int place(float bias, int space) {
        return Math.round((space > 0 ? space : 0) * (1f + bias) / 2f);
    }

    /** Compose's Box policy. */
    public static final class Box implements LayoutPolicy, MeasurePolicy, ColumnPolicy, mr {
        final AlignmentValue alignment;
        final boolean propagateMin;

        public Box(AlignmentValue alignment, boolean propagateMin) {
            this.alignment = alignment;
            this.propagateMin = propagateMin;
        }

        @Override
        public MeasureResult c(MeasureScope scope, List list, long constraints) {
            int minW = ConstraintBits.minWidth(constraints);
            int minH = ConstraintBits.minHeight(constraints);
            long child = propagateMin ? constraints : ConstraintFactory.create(0, ConstraintBits.maxWidth(constraints), 0, ConstraintBits.maxHeight(constraints));
            ArrayList<Placeable> placeables = new ArrayList<>();
            int w = minW;
            int h = minH;
            for (Object m : list) {
                Placeable p = ((Measurable) m).e(child);
                placeables.add(p);
                w = Math.max(w, p.f);
                h = Math.max(h, p.g);
            }
            int width = w;
            int height = h;
            return scope.l0(width, height, null, (Function1) s -> {
                for (Placeable p : placeables) {
                    p.place(place(alignment.horizontal, width - p.f), place(alignment.vertical, height - p.g));
                }
                return Unit.INSTANCE;
            });
        }
    }

    /** Compose's Column (vertical) and Row policies. */
    public static final class Linear implements LayoutPolicy, MeasurePolicy, ColumnPolicy, mr, u92 {
        final boolean vertical;
        final AlignmentValue arrangement;
        final float crossBias;

        public Linear(boolean vertical, AlignmentValue arrangement, float crossBias) {
            this.vertical = vertical;
            this.arrangement = arrangement;
            this.crossBias = crossBias;
        }

        private long make(int mainMin, int mainMax, int crossMin, int crossMax) {
            return vertical ? ConstraintFactory.create(crossMin, crossMax, mainMin, mainMax) : ConstraintFactory.create(mainMin, mainMax, crossMin, crossMax);
        }

        @Override
        public MeasureResult c(MeasureScope scope, List list, long constraints) {
            int mainMax = vertical ? ConstraintBits.maxHeight(constraints) : ConstraintBits.maxWidth(constraints);
            int mainMin = vertical ? ConstraintBits.minHeight(constraints) : ConstraintBits.minWidth(constraints);
            int crossMax = vertical ? ConstraintBits.maxWidth(constraints) : ConstraintBits.maxHeight(constraints);
            int crossMin = vertical ? ConstraintBits.minWidth(constraints) : ConstraintBits.minHeight(constraints);
            int gap = Math.round(arrangement.spacing * scope.density());
            int n = list.size();
            Placeable[] placeables = new Placeable[n];
            float totalWeight = 0f;
            int used = 0;
            int cross = crossMin;
            for (int i = 0; i < n; i++) {
                LayoutNode.Child m = (LayoutNode.Child) list.get(i);
                if (m.weight() > 0f) {
                    totalWeight += m.weight();
                    continue;
                }
                int left = mainMax == ConstraintFactory.INFINITY ? mainMax : Math.max(0, mainMax - used);
                Placeable p = m.e(make(0, left, 0, crossMax));
                placeables[i] = p;
                used += vertical ? p.g : p.f;
                cross = Math.max(cross, vertical ? p.f : p.g);
            }
            used += gap * Math.max(0, n - 1);
            if (totalWeight > 0f) {
                int rest = mainMax == ConstraintFactory.INFINITY ? 0 : Math.max(0, mainMax - used);
                for (int i = 0; i < n; i++) {
                    LayoutNode.Child m = (LayoutNode.Child) list.get(i);
                    if (placeables[i] != null) {
                        continue;
                    }
                    // Each share is rounded on its own, so the shares need not add up to rest:
                    // with rest 100 and three weights of 1, each child gets 33, leaving a pixel
                    // that Compose would hand to one of them.
                    int share = Math.round(rest * m.weight() / totalWeight);
                    Placeable p = m.e(make(m.weightFills() ? share : 0, share, 0, crossMax));
                    placeables[i] = p;
                    used += vertical ? p.g : p.f;
                    cross = Math.max(cross, vertical ? p.f : p.g);
                }
            }
            int main = Math.max(mainMin, Math.min(used, mainMax));
            int crossSize = cross;
            int free = Math.max(0, main - used);
            int start;
            int between = gap;
            if (arrangement.mode == AlignmentValue.SPACE_BETWEEN && n > 1) {
                start = 0;
                between += free / (n - 1);
            } else if (arrangement.mode == AlignmentValue.SPACE_AROUND && n > 0) {
                between += free / n;
                start = free / n / 2;
            } else if (arrangement.mode == AlignmentValue.SPACE_EVENLY) {
                between += free / (n + 1);
                start = free / (n + 1);
            } else {
                start = place(vertical ? arrangement.vertical : arrangement.horizontal, free);
            }
            int first = start;
            int step = between;
            return scope.l0(vertical ? crossSize : main, vertical ? main : crossSize, null, (Function1) s -> {
                int at = first;
                for (Placeable p : placeables) {
                    // All children share one cross-axis bias; a child's own align modifier, which
                    // Compose's Column and Row honour, is not read here.
                    int off = place(crossBias, crossSize - (vertical ? p.f : p.g));
                    if (vertical) {
                        p.place(off, at);
                        at += p.g + step;
                    } else {
                        p.place(at, off);
                        at += p.f + step;
                    }
                }
                return Unit.INSTANCE;
            });
        }
    }
}
