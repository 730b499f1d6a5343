package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stands in for Material3's PullToRefreshBox (show): its content in a box where a downward pull
 * from the top of the list (a quarter of the box's height) calls onRefresh; while refreshing, a
 * "Refreshing…" line shows above the content.
 */
public final class TextMeasure {
    static final class PullBox extends FrameLayout {
        Object onRefresh;
        private float downY;
        private boolean atTop;

        PullBox(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downY = event.getY();
                atTop = !canChildScrollUp();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP && atTop && event.getY() - downY > getHeight() / 4f) {
                Lambdas.invoke0(onRefresh);
            }
            return super.dispatchTouchEvent(event);
        }

        private boolean canChildScrollUp() {
            View first = getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
            return first instanceof android.view.ViewGroup && ((android.view.ViewGroup) first).getChildCount() > 0
                    && deepestScroll(first) > 0;
        }

        private static int deepestScroll(View view) {
            int y = view.getScrollY();
            if (view instanceof android.view.ViewGroup) {
                android.view.ViewGroup group = (android.view.ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    y = Math.max(y, deepestScroll(group.getChildAt(i)));
                }
            }
            return y;
        }
    }

    private static final NodeFactory PULL = new NodeFactory((byte) -1) {
        @Override
        public View create(Context context) {
            return new PullBox(context);
        }
    };

    /**
     * The state, alignment, indicator and changed arguments go unused. Material3's
     * PullToRefreshBox draws the indicator at alignment from state, over content in a Box. Here
     * content runs in a column, below the optional text line.
     */
    public static void show(boolean isRefreshing, Object onRefresh, Object modifier, Object state, Object alignment, Object indicator, Object content,
                            Composer composer, int changed) {
        PullBox box = (PullBox) Widgets.open(composer, PULL, modifier);
        box.onRefresh = onRefresh;
        Nodes.column(composer, null, AlignmentValue.TOP_START, -1f, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
            if (isRefreshing) {
                composer.startGroup(1);
                MaterialText.b("Refreshing\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, (ComposerImpl) composer, 0, 0, 0);
                composer.endGroup(false);
            }
            ((kotlin.jvm.functions.Function3) content).invoke(Boxes.SCOPE, composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        composer.endGroup(true);
    }
}
