package unnamed;

import androidx.room.util.StringUtil;

/** Stands in for Room's StringUtil: append adds n comma-separated "?" placeholders. */
public final class Placeholders {
    private Placeholders() {}

    public static void append(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
