package unnamed;

/** Stands in for Kotlin's Result.Failure; the same thing as ResultHolder. */
public final class Failure extends ResultHolder {
    public Failure(Throwable exception) {
        super(exception);
    }
}
