package unnamed;

/** Stands in for Kotlin's Result.exceptionOrNull on a runCatching value. */
public final class Results {
    private Results() {}

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ResultHolder ? ((ResultHolder) result).exception : null;
    }
}
