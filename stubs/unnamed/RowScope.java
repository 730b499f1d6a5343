package unnamed;

/** Stands in for Compose foundation's RowScope, the receiver of row content. */
public final class RowScope {
    public static final RowScope INSTANCE = new RowScope();
}
