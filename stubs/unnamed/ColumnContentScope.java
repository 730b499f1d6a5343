package unnamed;

/** Stands in for foundation's ColumnScope, the receiver of column content. */
public final class ColumnContentScope {
    public static final ColumnContentScope INSTANCE = new ColumnContentScope();
}
