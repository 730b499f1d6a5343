/*
 * Picks the kd entries of an ld text's f list that fall within a section from start to end. The
 * result is null for an empty section or a null list. It is the list itself or a filtered copy
 * when start is 0 and end reaches text.g's length. Otherwise it is a new list of matching entries
 * clipped and shifted to section-relative offsets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class SpanUtils {
    public static final ld EMPTY = new ld("");

    public static final List rangesInSection(ld text, int start, int end, t0 filter) {
        // An empty section yields null, not an empty list.
        if (start == end || (text.f == null)) {
            return null;
        }
        // No offset shift is needed here, so without a filter the same list instance is returned.
        if (start == 0 && end >= text.g.length()) {
            List list = text.f;
            if (filter == null) {
                return list;
            }
            ArrayList arrayList = new ArrayList(list.size());
            int size = list.size();
            for (int index = 0; index < size; index++) {
                Object obj = list.get(index);
                // filter.h on each entry's a decides whether it is kept, and a null filter keeps
                // every entry.
                if (((Boolean) filter.h(((kd) obj).a)).booleanValue()) {
                    arrayList.add(obj);
                }
            }
            return arrayList;
        }
        ArrayList arrayList2 = new ArrayList(text.f.size());
        List list2 = text.f;
        int size2 = list2.size();
        int index = 0;
        while (index < size2) {
            Object obj2 = list2.get(index);
            kd range = (kd) obj2;
            if ((filter != null ? ((Boolean) filter.h(range.a)).booleanValue() : true) && intersects(start, end, range.b, range.c)) {
                // Clamp the range to the section and shift it to section-relative offsets.
                arrayList2.add(new kd(wt1.e(range.b, start, end) - start, wt1.e(range.c, start, end) - start, (hd) range.a, range.d));
            }
            index++;
        }
        return arrayList2;
    }

    public static final boolean intersects(int start, int end, int otherStart, int otherEnd) {
        // Two ranges overlap when start < otherEnd and otherStart < end, so 2..5 meets 4..9 but
        // not 5..9. If either range is empty, a shared start also counts, so 3..3 meets 3..7.
        return (start == end | (otherStart == otherEnd)) & (start == otherStart) | (start < otherEnd) & (otherStart < end);
    }
}
