package unnamed;

import androidx.room.util.SQLiteConnectionUtil;

/** Stands in for Room's SQLiteConnectionUtil: l is getTotalChangedRows. */
public final class yv1 {
    private yv1() {}

    public static int l(DatabaseHolder db) {
        return SQLiteConnectionUtil.getTotalChangedRows(db.connection);
    }
}
