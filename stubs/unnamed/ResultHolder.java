package unnamed;

/** Stands in for Kotlin's Result.Failure: the value runCatching gives for a throw. */
public class ResultHolder {
    public final Throwable exception;

    public ResultHolder(Throwable exception) {
        this.exception = exception;
    }
}
