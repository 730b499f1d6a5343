package unnamed;

/**
 * Stands in for the published request with the continuation that completes it (Material3's
 * SnackbarDataImpl): resuming the continuation lets the runner go on.
 */
public class ActiveRequest implements Recipient {
    public final RunRequest request;
    public final CancellableSuspension continuation;

    public ActiveRequest(RunRequest request, CancellableSuspension continuation) {
        this.request = request;
        this.continuation = continuation;
    }
}
