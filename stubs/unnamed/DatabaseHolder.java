package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * Stands in for androidx.sqlite's SQLiteConnection under the names the files call (b, query and
 * prepare are all prepare); hands on to the real connection.
 */
public final class DatabaseHolder {
    public final SQLiteConnection connection;

    public DatabaseHolder(SQLiteConnection connection) {
        this.connection = connection;
    }

    public DatabaseCursor prepare(String sql) {
        return new DatabaseCursor(connection.prepare(sql));
    }

    public DatabaseCursor b(String sql) {
        return prepare(sql);
    }

    public DatabaseCursor query(String sql) {
        return prepare(sql);
    }
}
