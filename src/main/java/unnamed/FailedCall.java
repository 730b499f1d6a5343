package unnamed;

/**
 * A RetryCall standing for a call that has already failed. It holds one FailureResult built from
 * the given Throwable and returns it as both the failure and the last failure. It reports itself
 * as not executed, and throws IllegalStateException on execute, cancel and retry.
 */
public final class FailedCall implements RetryCall {
    public final FailureResult failure;

    public FailedCall(Throwable th) {
        this.failure = new FailureResult(this, th, 2);
    }

    @Override
    public final Call execute() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final FailureResult getFailure() {
        return this.failure;
    }

    @Override
    public final FailureResult getLastFailure() {
        return this.failure;
    }

    @Override
    public final boolean isExecuted() {
        return false;
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final RetryCall retry() {
        throw new IllegalStateException("unexpected retry");
    }
}
