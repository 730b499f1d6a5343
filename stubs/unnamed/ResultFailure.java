package unnamed;

/** Stands in for Kotlin's Result.Failure as runCatching's value (the same thing as Failure and ResultHolder). */
public final class ResultFailure extends ResultHolder {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
