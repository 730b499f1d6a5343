package unnamed;

import androidx.room.util.SQLiteConnectionUtil;

/**
 * Stands in for two renamed holders: Compose runtime's (n mutableStateOf, q rememberSaveable) and
 * Room's SQLiteConnectionUtil (l getTotalChangedRows).
 */
public final class yv1 {
    private yv1() {}

    public static gw1 n(Object value) {
        return new gw1(value);
    }

    public static Object q(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        return ComposeSupport.rememberSaveable(inputs, saver, init, composer, changed);
    }

    public static int l(DatabaseHolder db) {
        return SQLiteConnectionUtil.getTotalChangedRows(db.connection);
    }
}
