/*
 * Holds the suspended state of MailRepository.retryFailed. invokeSuspend stores the resumed value,
 * sets the resume flag, and re-enters retryFailed with a null first argument and this
 * continuation, so the repository can read label and result to continue.
 */
package unnamed;

public final class ResumableContinuation extends Continuation2 {
    public int label;
    public Object result;
    public String firstText;
    public SavedEntry savedEntry;
    public String secondText;
    public final MailRepository repository;

    public ResumableContinuation(MailRepository mailRepository, Continuation2 continuation2) {
        super(continuation2);
        this.repository = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.retryFailed(null, this);
    }
}
