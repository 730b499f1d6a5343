package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Stands in for foundation's LazyListState: whether the list's end is within a screen of its view (a state). */
public final class ListPosition {
    public final StateHolder atEnd = new gw1(Boolean.FALSE);

    void update(View list) {
        int bottom = 0;
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            bottom = Math.max(bottom, group.getChildAt(i).getBottom());
        }
        boolean end = list.getScrollY() + 2 * list.getHeight() >= bottom + list.getPaddingBottom();
        if (!Boolean.valueOf(end).equals(atEnd.getValue())) {
            atEnd.setValue(end);
        }
    }
}
