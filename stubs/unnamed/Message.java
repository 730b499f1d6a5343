package unnamed;

import java.util.TreeMap;

/** Stands in for Room's RoomSQLiteQuery: a pooled query, sized by capacity, with its bound arguments. */
public final class Message {
    public static final TreeMap pool = new TreeMap();
    public String query;
    public int argCount;
    public final Object[] bound;

    public Message(int capacity) {
        bound = new Object[capacity + 1];
    }
}
