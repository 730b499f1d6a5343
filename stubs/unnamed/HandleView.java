package unnamed;

import android.content.Context;
import android.view.View;

/** A selection handle's View (ComposeUtils.selectionHandle): a small square carrying its SelectionHandleInfo. */
public final class HandleView extends View {
    public SelectionHandleInfo info;

    HandleView(Context context) {
        super(context);
        setBackgroundColor(0xFF6750A4);
    }

    int size() {
        return Math.round(20 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(size(), size());
    }

    static final NodeFactory FACTORY = new NodeFactory((byte) 9) {
        @Override
        public View create(Context context) {
            return new HandleView(context);
        }
    };
}
