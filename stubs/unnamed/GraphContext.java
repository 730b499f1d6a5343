package unnamed;

/** Stands in for androidx.sqlite's SQLiteStatement as TypedMapFunction reads it; DatabaseCursor is the one implementation. */
public interface GraphContext {
    boolean step();

    String getText(int column);

    long getLong(int column);

    boolean isNull(int column);

    void close();
}
