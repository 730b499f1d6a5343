/*
 * A row's content sits in a view that sets the swipe state only when the finger lifts; nothing
 * slides while dragging, unlike Material3, whose box follows the finger.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stands in for Material3's SwipeToDismissBox (b): the row's content in a box that a horizontal
 * swipe past half its width settles at StartToEnd or EndToStart, where that side is enabled.
 * a caches the Report icon.
 */
public final class yz1 {
    public static ImageVector a;

    static final class SwipeBox extends FrameLayout {
        SwipeToDismissState state;
        boolean startEnabled;
        boolean endEnabled;
        private float downX;

        SwipeBox(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                float dx = event.getX() - downX;
                boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                if (Math.abs(dx) > getWidth() / 2f) {
                    boolean toEnd = dx > 0 != rtl;
                    if (toEnd ? startEnabled : endEnabled) {
                        MotionEvent cancel = MotionEvent.obtain(event);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                        state.snapTo(toEnd ? SwipeToDismissValue.StartToEnd : SwipeToDismissValue.EndToStart);
                        return true;
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        }
    }

    private static final NodeFactory SWIPE = new NodeFactory((byte) -1) {
        @Override
        public View create(Context context) {
            return new SwipeBox(context);
        }
    };

    /**
     * backgroundContent is ignored here, whereas Material3's SwipeToDismissBox draws it behind the
     * content during a swipe.
     */
    public static void b(SwipeToDismissState state, Object backgroundContent, Object modifier, boolean startEnabled, boolean endEnabled, boolean flag, Object extra,
                         Object content, ComposerImpl composer, int changed) {
        SwipeBox box = (SwipeBox) Widgets.open(composer, SWIPE, modifier);
        box.state = state;
        box.startEnabled = startEnabled;
        box.endEnabled = endEnabled;
        if (content != null) {
            ((kotlin.jvm.functions.Function3) content).invoke(RowScope.INSTANCE, composer, 0);
        }
        composer.endGroup(true);
    }
}
