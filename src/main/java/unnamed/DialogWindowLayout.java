/*
 * Hosts one child view inside a dialog Window. It measures the child within its padding, centers
 * it on layout, and may switch the window to a match-parent layout when the child outgrows a
 * wrap-content height. The composable held in content is invoked from a, which registers a
 * ContentBlock as its restart block. Unless fullWidthContent is set, b passes the gaps between the
 * child and this view's edges to the insets. matchWidth and fullWidthContent both steer how
 * measuring and inset handling behave.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import kotlin.jvm.functions.Function2;

public final class DialogWindowLayout extends u implements hr1 {
    public boolean decorFitting;
    public boolean fullWidthContent;
    public final gw1 content;
    public boolean matchWidth;
    public final Window window;
    public boolean compositionOnAttach;

    public DialogWindowLayout(Context ctx, Window win) {
        super(ctx);
        window = win;
        content = yv1.n(m2.l);
        int versionFlag = f83.a;
        a83.b(this, this);
        ca3.a(this, new AttachListener(this, (byte) 1));
    }

    @Override
    public final void a(int flag, ComposerImpl composer) {
        composer.X(1735448596);
        // With flag 0, when composer.h(this) is false the value is 2, so (changedFlags & 3) equals
        // 2 and N gets false; any other result passes true.
        int changedFlags = (composer.h(this) ? 4 : 2) | flag;
        if (composer.N(changedFlags & 1, (changedFlags & 3) != 2)) ((Function2) content.getValue()).invoke(composer, 0); else {
            composer.Q();
        }
        RecomposeScope updateScope = composer.r();
        if (updateScope != null) updateScope.d = new ContentBlock(this, flag, (byte) 12);
    }

    @Override
    public final ya3 b(View v, ya3 insets) {
        // Each gap is clamped at zero. For example, a 300-wide child at left 50 in a 400-wide view
        // gives 50 on each side. When all four gaps are zero, the insets are returned unchanged.
        if (!fullWidthContent) {
            View sample = this.getChildAt(0);
            int spacingLeft = Math.max(0, sample.getLeft());
            int spacingTop = Math.max(0, sample.getTop());
            int spacingRight = Math.max(0, this.getWidth() - sample.getRight());
            int spacingBottom = Math.max(0, this.getHeight() - sample.getBottom());
            if (spacingLeft != 0 || spacingTop != 0 || spacingRight != 0 || spacingBottom != 0) {
                return insets.a.r(spacingLeft, spacingTop, spacingRight, spacingBottom);
            }
        }
        return insets;
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return compositionOnAttach;
    }

    @Override
    public final void h(boolean changed, int left, int top, int right, int bottom) {
        View view = this.getChildAt(0);
        if (view == null) return;

        int horizontal = this.getPaddingLeft() + this.getPaddingRight();
        int vertical = this.getPaddingTop() + this.getPaddingBottom();

        int viewLeft = view.getMeasuredWidth();
        int viewTop = view.getMeasuredHeight();

        // Centers the child inside the padding, and integer division rounds odd gaps down. For
        // example, width 500, child 300 and padding 10 plus 10 give 10 + (500 - 300 - 20) / 2 =
        // 100.
        int layoutLeft = this.getPaddingLeft() + ((right - left - viewLeft) - horizontal) / 2;
        int layoutTop = this.getPaddingTop() + ((bottom - top - viewTop) - vertical) / 2;

        view.layout(layoutLeft, layoutTop, viewLeft + layoutLeft, viewTop + layoutTop);
    }

    @Override
    public final void i(int widthSpec, int heightSpec) {
        View sample = this.getChildAt(0);
        if (sample == null) {
            super.i(widthSpec, heightSpec);
            return;
        }
        int w = View.MeasureSpec.getSize(widthSpec);
        int h = View.MeasureSpec.getSize(heightSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        Window window = this.window;
        // Height offered to the child; a wrap-content window may let it grow past the given bound.
        int maxHeight = h;
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST and -2 is WRAP_CONTENT. The height bound is
        // only changed for a wrap-content window when matchWidth is off.
        if (heightMode == Integer.MIN_VALUE && (!matchWidth && window.getAttributes().height == -2)) {
            if (!fullWidthContent) {
                // One extra pixel lets an oversized child measure to h + 1 in total, which is what
                // makes needsExpand true below.
                maxHeight = h + 1;
            } else {
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 32 on, maxHeight stays h.
                if (sdkInt < 30) maxHeight = sd.a.a(window);
                else if (sdkInt < 32) maxHeight = vd.a.a(window);
            }
        }

        int horizontal = this.getPaddingLeft() + this.getPaddingRight();
        int vertical = this.getPaddingTop() + this.getPaddingBottom();
        int availableWidth = Math.max(0, w - horizontal);
        int availableHeight = Math.max(0, maxHeight - vertical);

        int widthMode = View.MeasureSpec.getMode(widthSpec);
        // Mode 0 is UNSPECIFIED and is passed through as is; any other mode becomes AT_MOST over
        // the space left inside the padding.
        int childWidthSpec = widthMode != 0 ? View.MeasureSpec.makeMeasureSpec(availableWidth, Integer.MIN_VALUE) : widthSpec;
        int childHeightSpec = heightMode != 0 ? View.MeasureSpec.makeMeasureSpec(availableHeight, Integer.MIN_VALUE) : heightSpec;

        sample.measure(childWidthSpec, childHeightSpec);

        // AT_MOST takes the smaller of the bound and the child plus padding, EXACTLY (1073741824)
        // keeps w, and UNSPECIFIED takes the child plus padding.
        if (widthMode == Integer.MIN_VALUE) {
            w = Math.min(w, sample.getMeasuredWidth() + horizontal);
        } else if (widthMode != 1073741824) {
            w = sample.getMeasuredWidth() + horizontal;
        }

        int measuredHeight = h;
        if (heightMode == Integer.MIN_VALUE) {
            measuredHeight = Math.min(h, sample.getMeasuredHeight() + vertical);
        } else if (heightMode != 1073741824) {
            measuredHeight = sample.getMeasuredHeight() + vertical;
        }
        this.setMeasuredDimension(w, measuredHeight);

        boolean needsExpand = sample.getMeasuredHeight() + vertical > h;
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. The window is then set to
        // MATCH_PARENT in both directions unless matchWidth is on.
        if (!fullWidthContent && needsExpand && window.getAttributes().height == -2) {
            window.addFlags(Integer.MIN_VALUE);
            if (!matchWidth) window.setLayout(-1, -1);
        }
    }
}
