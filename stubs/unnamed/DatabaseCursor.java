package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * Stands in for androidx.sqlite's SQLiteStatement under the names the files call (A and moveToNext
 * are step, k and getString are getText, j binds text with the value first); hands on to the real
 * statement.
 */
public final class DatabaseCursor implements GraphContext {
    public final SQLiteStatement statement;

    public DatabaseCursor(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public boolean step() {
        return statement.step();
    }

    public boolean A() {
        return step();
    }

    public boolean moveToNext() {
        return step();
    }

    @Override
    public String getText(int column) {
        return statement.getText(column);
    }

    public String k(int column) {
        return getText(column);
    }

    public String getString(int column) {
        return getText(column);
    }

    @Override
    public long getLong(int column) {
        return statement.getLong(column);
    }

    @Override
    public boolean isNull(int column) {
        return statement.isNull(column);
    }

    public void j(String value, int index) {
        statement.bindText(index, value);
    }

    @Override
    public void close() {
        statement.close();
    }
}
