package unnamed;

/** Stands in for SimpleSQLiteQuery.bind(statement, bindArgs): binds each argument at its 1-based index. */
public final class Binders {
    public static void bindAll(MessageInitializer program, Object[] args) {
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            program.bind(i + 1, args[i]);
        }
    }
}
