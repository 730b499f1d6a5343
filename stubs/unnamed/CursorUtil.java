package unnamed;

import androidx.room.util.SQLiteStatementUtil;

/**
 * Stands in for Room's SQLiteStatementUtil: i and columnIndex are getColumnIndexOrThrow,
 * getColumnIndex answers -1 for a column the result does not have.
 */
public final class CursorUtil {
    private CursorUtil() {}

    public static int i(DatabaseCursor cursor, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(cursor.statement, name);
    }

    public static int columnIndex(GraphContext cursor, String name) {
        return i((DatabaseCursor) cursor, name);
    }

    public static int getColumnIndex(DatabaseCursor cursor, String name) {
        return SQLiteStatementUtil.getColumnIndex(cursor.statement, name);
    }
}
