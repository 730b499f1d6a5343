package unnamed;

/** Stands in for RoomRawQuery's binding function: binds the query's arguments to the statement. */
public interface CursorLoader {
    void load(DatabaseCursor statement);
}
