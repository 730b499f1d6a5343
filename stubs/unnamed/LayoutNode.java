/*
 * Lays out a tree of Android views the way a Compose measure policy would: constraints come from
 * the parent's measure specs, each child view is measured through a Child, and the policy's
 * placement block sets the offsets that onLayout applies. Unlike Compose UI, whose LayoutNode is
 * not a View, every node here is a real ViewGroup, and a child's modifier is read from its view
 * tag.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose UI's LayoutNode as a plain Android view group: its children (the Views
 * of the nodes composed under it) are measured and placed by its measure policy (vg1), with the
 * node's modifier already applied (padding as View padding, size rules by the parent's
 * measurable, scrolling here).
 */
public class LayoutNode extends ViewGroup implements MeasureScope {
    vg1 policy = Layouts.BOX;
    boolean scrollVertical;
    boolean scrollHorizontal;
    private final ArrayList<Child> measurables = new ArrayList<>();
    private int contentWidth;
    private int contentHeight;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public LayoutNode(Context context) {
        super(context);
    }

    public void setPolicy(vg1 policy) {
        if (this.policy != policy) {
            this.policy = policy;
            requestLayout();
        }
    }

    static long constraintsOf(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec);
        int h = MeasureSpec.getSize(heightSpec);
        int wm = MeasureSpec.getMode(widthSpec);
        int hm = MeasureSpec.getMode(heightSpec);
        return ConstraintFactory.create(wm == MeasureSpec.EXACTLY ? w : 0, wm == MeasureSpec.UNSPECIFIED ? ConstraintFactory.INFINITY : w,
                hm == MeasureSpec.EXACTLY ? h : 0, hm == MeasureSpec.UNSPECIFIED ? ConstraintFactory.INFINITY : h);
    }

    static int spec(int min, int max) {
        if (max == ConstraintFactory.INFINITY) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        return MeasureSpec.makeMeasureSpec(max, min == max ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    private static int minus(int v, int d) {
        return v == ConstraintFactory.INFINITY ? v : Math.max(0, v - d);
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(v, max));
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        long c = constraintsOf(widthSpec, heightSpec);
        int ph = getPaddingLeft() + getPaddingRight();
        int pv = getPaddingTop() + getPaddingBottom();
        int minW = ConstraintBits.minWidth(c);
        int maxW = ConstraintBits.maxWidth(c);
        int minH = ConstraintBits.minHeight(c);
        int maxH = ConstraintBits.maxHeight(c);
        long inner = ConstraintFactory.create(scrollHorizontal ? 0 : minus(minW, ph), scrollHorizontal ? ConstraintFactory.INFINITY : minus(maxW, ph),
                scrollVertical ? 0 : minus(minH, pv), scrollVertical ? ConstraintFactory.INFINITY : minus(maxH, pv));
        measurables.clear();
        for (int i = 0; i < getChildCount(); i++) {
            measurables.add(new Child(getChildAt(i)));
        }
        MeasureResult result = policy.c(this, new ArrayList<>(measurables), inner);
        for (Child m : measurables) {
            if (m.placeable == null) {
                m.e(ConstraintFactory.create(0, 0, 0, 0));
            }
            m.placeable.placed = false;
        }
        if (result.placement != null) {
            ((Function1) result.placement).invoke(this);
        }
        contentWidth = result.width;
        contentHeight = result.height;
        setMeasuredDimension(clamp(result.width + ph, minW, maxW), clamp(result.height + pv, minH, maxH));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (Child m : measurables) {
            Placeable p = m.placeable;
            if (p.placed) {
                int x = getPaddingLeft() + p.x;
                int y = getPaddingTop() + p.y;
                m.view.layout(x, y, x + m.view.getMeasuredWidth(), y + m.view.getMeasuredHeight());
            } else {
                m.view.layout(0, 0, 0, 0);
            }
        }
        scrollTo(getScrollX(), getScrollY());
    }

    @Override
    public void scrollTo(int x, int y) {
        int maxX = Math.max(0, contentWidth + getPaddingLeft() + getPaddingRight() - getWidth());
        int maxY = Math.max(0, contentHeight + getPaddingTop() + getPaddingBottom() - getHeight());
        super.scrollTo(scrollHorizontal ? clamp(x, 0, maxX) : 0, scrollVertical ? clamp(y, 0, maxY) : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!scrollVertical && !scrollHorizontal) {
            return false;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = e.getX();
            lastY = e.getY();
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            dragging = Math.abs(scrollVertical ? e.getY() - lastY : e.getX() - lastX) > slop;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!scrollVertical && !scrollHorizontal) {
            return super.onTouchEvent(e);
        }
        // A drag scrolls by its raw movement between events and stops when the finger lifts;
        // unlike Compose's scrollable, no fling follows.
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollBy((int) (lastX - e.getX()), (int) (lastY - e.getY()));
            lastX = e.getX();
            lastY = e.getY();
        }
        return true;
    }

    // ---- the measure scope the policy sees

    @Override
    public float density() {
        return getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean u() {
        return false;
    }

    @Override
    public MeasureResult l0(int width, int height, Map alignmentLines, Object placement) {
        return new MeasureResult(width, height, placement);
    }

    /** A child View as the policy's measurable: the size rules of its modifier apply first. */
    static final class Child implements Measurable {
        final View view;
        Placeable placeable;

        Child(View view) {
            this.view = view;
        }

        Mod modifier() {
            Object tag = view.getTag();
            return tag instanceof Mod ? (Mod) tag : Mod.EMPTY;
        }

        public float weight() {
            return modifier().weight();
        }

        public boolean weightFills() {
            return modifier().weightFills();
        }

        /**
         * Measuring the same child twice only replaces its Placeable here, while Compose UI throws
         * when one measurable is measured twice in a pass.
         */
        @Override
        public Placeable e(long constraints) {
            long c = modifier().constrain(constraints, view.getResources().getDisplayMetrics().density);
            int minW = ConstraintBits.minWidth(c);
            int maxW = ConstraintBits.maxWidth(c);
            int minH = ConstraintBits.minHeight(c);
            int maxH = ConstraintBits.maxHeight(c);
            view.measure(spec(minW, maxW), spec(minH, maxH));
            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();
            if (w < minW || w > maxW || h < minH || h > maxH) {
                w = clamp(w, minW, maxW);
                h = clamp(h, minH, maxH);
                view.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            }
            placeable = new Placeable(view, w, h);
            return placeable;
        }

        private int intrinsic(boolean width, int extent) {
            int fixed = extent == ConstraintFactory.INFINITY ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : MeasureSpec.makeMeasureSpec(extent, MeasureSpec.AT_MOST);
            int open = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            view.measure(width ? open : fixed, width ? fixed : open);
            return width ? view.getMeasuredWidth() : view.getMeasuredHeight();
        }

        @Override
        public int g(int height) {
            return intrinsic(true, height);
        }

        @Override
        public int Y(int width) {
            return intrinsic(false, width);
        }

        @Override
        public int b0(int height) {
            return intrinsic(true, height);
        }

        @Override
        public int R(int width) {
            return intrinsic(false, width);
        }
    }
}
