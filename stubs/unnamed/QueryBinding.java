package unnamed;

/** Stands in for Room's RoomRawQuery: the SQL and the function that binds its arguments. */
public final class QueryBinding {
    public final String sql;
    public final CursorLoader cursorLoader;

    public QueryBinding(String sql, CursorLoader cursorLoader) {
        this.sql = sql;
        this.cursorLoader = cursorLoader;
    }
}
